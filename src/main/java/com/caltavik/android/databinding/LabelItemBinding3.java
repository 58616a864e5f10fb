/*
 * Shows a quiz label item's text inside a frame that is also the layout root. setLabelItem stores
 * the item, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings sets
 * the text when either bit is dirty.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.quiz.label.LabelItem;
import com.splunk.android.R;

public class LabelItemBinding3 extends LabelOptionCorrectBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.clOption, 2);
		sViewsWithIds.put(R.id.resultImage, 3);
	}

	/**
	 * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
	 */
	private long mDirtyFlags = -1L;

	public LabelItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Four slots: 0 the root frame and 1 the label text, both tagged, and 2 and 3 the option
		// container and result image from the id table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private LabelItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (FrameLayout) bindings[0], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1]);
		this.frame.setTag(null);
		this.labelText.setTag(null);
		setRootTag(root);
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
			mDirtyFlags = 2;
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
		// Any other id returns false and leaves the stored item unchanged.
		if (43 == variableId) {
			setLabelItem((LabelItem) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setLabelItem(LabelItem labelItem) {
		this.mLabelItem = labelItem;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(43);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		com.caltavik.android.vos.content.quiz.label.LabelItem labelItem = this.mLabelItem;

		java.lang.String labelItemText = null;

		// Either bit 0x1 or 0x2 is enough to get here. A null item leaves labelItemText null, and
		// setText then receives null.
		if ((dirtyFlags & 0x3L) != 0) {

				if (labelItem != null) {
					labelItemText = labelItem.getText();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelItemText);
		}
	}
}
