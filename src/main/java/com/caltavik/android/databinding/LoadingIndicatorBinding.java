/*
 * Binds a loading-or-error indicator. One nullable Boolean decides whether the two texts show and
 * which gradient drawable fills the left icon's foreground, while the right icon gets a fixed
 * background. setLoading or setVariable stores the Boolean, sets a dirty bit and asks for a
 * rebind. executeBindings later reads and clears the bits under the same lock and updates only the
 * views whose inputs changed.
 */
package com.caltavik.android.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.caltavik.android.util.ViewBindings;
import com.splunk.android.R;

public class LoadingIndicatorBinding extends SeriesSearchItemErrorBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIdMap = null;

	/**
	 * Dirty bits: 0x1 means the Boolean changed and 0x2 means a full rebind. The initial -1 has
	 * every bit set, and the constructor's invalidateAll replaces it with 0x2.
	 */
	private long mDirtyFlags = -1L;

	public LoadingIndicatorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects 5 views into an array by index. With no id map, each view is found
		// by its layout tag, and index 0 is the container.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
	}
	private LoadingIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (AppCompatTextView) bindings[4]
			, (AppCompatTextView) bindings[3]
			, (ConstraintLayout) bindings[0]
			, (AppCompatImageView) bindings[1]
			, (AppCompatImageView) bindings[2]
			);
		// Clears the layout tags that mapBindings used to find these views, before setRootTag
		// records this binding on the root.
		this.primaryText.setTag(null);
		this.secondaryText.setTag(null);
		this.container.setTag(null);
		this.leftIcon.setTag(null);
		this.rightIcon.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (28 == variableId) {
			setLoading((Boolean) variable);
		} else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setLoading(@Nullable Boolean Loading) {
		// The value goes into the inherited field named error, and executeBindings reads it from
		// there.
		this.error = Loading;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(28);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean showTexts = false;
		Drawable leftIconForeground = null;
		Boolean flag = this.error;

		// 0x3 covers both a changed Boolean and a full rebind. safeUnbox turns null into false, so
		// a null value shows both texts with the error drawable. True hides both texts and uses
		// the loading drawable.
		if ((dirtyFlags & 0x3L) != 0) {
			boolean isLoading = ViewDataBinding.safeUnbox(flag);
			if ((dirtyFlags & 0x3L) != 0) {
				dirtyFlags |= isLoading ? 0x8L : 0x4L;
			}
			showTexts = !isLoading;
			Context context;
			int drawableRes;
			if (isLoading) {
				context = leftIcon.getContext();
				drawableRes = R.drawable.ic_loading_gradient_shape;
			} else {
				context = leftIcon.getContext();
				drawableRes = R.drawable.ic_error_gradient_shape;
			}
			leftIconForeground = AppCompatResources.getDrawable(context, drawableRes);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			ViewBindings.bindVisibility(primaryText, showTexts);
			ViewBindings.bindVisibility(secondaryText, showTexts);
			// View.setForeground needs API 23
			if (ViewDataBinding.getBuildSdkInt() >= 23) {
				leftIcon.setForeground(leftIconForeground);
			}
		}
		// The right icon's background never depends on the Boolean, so it is set only on a full
		// rebind (0x2), such as the first bind after construction.
		if ((dirtyFlags & 0x2L) != 0) {
			ImageView viewRightIcon = rightIcon;
			ViewBindingAdapter.setBackground(viewRightIcon,
					AppCompatResources.getDrawable(viewRightIcon.getContext(), R.drawable.ic_series_background));
		}
	}
}
