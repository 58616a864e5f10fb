/*
 * Binds a tag details title row from a nullable TagDetailsTitleVo: the title goes to the inherited
 * label text and the subtitle to a private text view. setTagItem stores the value in the inherited
 * tag field, sets bit 0x1 and requests a rebind. executeBindings sets both texts when that bit or
 * the full-rebind bit 0x2 is on.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.dashboard.tag.TagDetailsTitleVo;

public class TagItemBinding extends TagBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIdMap = null;
	// views
	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * The base class does not expose the subtitle view, so this subclass keeps it privately.
	 */
	@NonNull
	private final AppCompatTextView subtitleTextView;

	private long mDirtyFlags = -1L;

	public TagItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
	}
	private TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (AppCompatTextView) bindings[1]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.subtitleTextView = (AppCompatTextView) bindings[2];
		this.subtitleTextView.setTag(null);
		this.labelText.setTag(null);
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
		// setTagItem handles variable id 43 and also notifies with 43. Any other id returns false.
		if (43 == variableId) {
			setTagItem((TagDetailsTitleVo) variable);
		} else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setTagItem(@Nullable TagDetailsTitleVo Tag) {
		this.tag = Tag;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(43);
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
		TagDetailsTitleVo tag = this.tag;
		String tagSubtitle0 = null;
		String tagTitle1 = null;

		// With a null tag both strings stay null, but the block below still runs. A null item
		// therefore clears both texts instead of leaving the old ones.
		if ((dirtyFlags & 0x3L) != 0 && tag != null) {
			tagSubtitle0 = tag.getSubtitle();
			tagTitle1 = tag.getTitle();
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(subtitleTextView, tagSubtitle0);
			TextViewBindingAdapter.setText(labelText, tagTitle1);
		}
	}
}
