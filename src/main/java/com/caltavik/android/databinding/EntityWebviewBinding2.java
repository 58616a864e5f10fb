/*
 * Binds a view with a URL line and a clickable body line to an entity, a URL string and a view
 * model, all held in fields of the base class. Each setter stores its value, raises one dirty bit
 * and requests a rebind. executeBindings later takes the bits under the lock and touches only the
 * views whose bits are set. Only the entity bit drives a view update. The URL and view model are
 * read when the body text is clicked, which forwards them with the entity to the view model.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.modules.dashboard.DashboardBindings;
import com.caltavik.android.modules.entity.details.entitywebview.EntityWebviewViewModel;
import com.caltavik.android.vos.entity.EntityVo;

public class EntityWebviewBinding2 extends EntityWebviewBinding implements ClickListener.ClickCallback {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	/**
	 * Created once with source id 1 and reused, so every rebind installs the same listener
	 * instance on bodyText.
	 */
	private final View.OnClickListener mCallback;

	/**
	 * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, the
	 * full-invalidation bit.
	 */
	private long mDirtyFlags = -1L;
	private final ConstraintLayout rootLayout;
	private final AppCompatTextView urlText;

	public EntityWebviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The array holds three views: index 0 the root layout, 1 the URL text and 2 the body text
		// handed to the base class.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private EntityWebviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (AppCompatTextView) bindings[2]);
		this.bodyText.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.urlText = (AppCompatTextView) bindings[1];
		this.urlText.setTag(null);
		setRootTag(root);
		mCallback = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (79 == variableId) {
			setViewModel((EntityWebviewViewModel) variable);
		} else if (10 == variableId) {
			setEntityVo((EntityVo) variable);
		} else if (59 == variableId) {
			setUrl((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setEntityVo(EntityVo EntityVo) {
		this.mEntity = EntityVo;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}

	public void setUrl(String Url) {
		this.mWebUrl = Url;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(59);
		super.requestRebind();
	}

	public void setViewModel(EntityWebviewViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(79);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int sourceId , View callbackArg_0) {
		EntityWebviewViewModel viewModel = this.mViewModel;
		EntityVo entityVo = this.mEntity;
		String Url = this.mWebUrl;

		boolean viewModelJavaLangObjectNull1 = false;

		// With no view model the click does nothing; the entity and URL are passed on as they are,
		// even when null.
		viewModelJavaLangObjectNull1 = (viewModel) != (null);
		if (viewModelJavaLangObjectNull1) {



			viewModel.loadModule(entityVo, Url);
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		com.caltavik.android.vos.entity.EntityVo entityVo1 = this.mEntity;


		// Only a full invalidation sets 0x8, so the click listener is attached on the first bind
		// and after later invalidateAll calls, not after each setter.
		if ((dirtyFlags & 0x8L) != 0) {
			this.bodyText.setOnClickListener(mCallback);
		}
		// 0xa is 0x8 or the entity bit 0x2. A setUrl call alone leaves 0x4, which matches neither
		// mask, so no view changes.
		if ((dirtyFlags & 0xaL) != 0) {
			DashboardBindings.bindWebviewActionText(this.bodyText, entityVo1);
			DashboardBindings.bindWebviewMessage(this.urlText, entityVo1);
		}
	}
}
