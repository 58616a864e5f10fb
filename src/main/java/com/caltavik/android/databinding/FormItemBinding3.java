/*
 * Shows one form item as a numbered label, its question text and an info icon that appears only
 * when the item asks for it. setFormItem stores the item, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. When either bit is set, executeBindings reads the item once,
 * formats the label, sets the question and shows or hides the icon.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormItemVO;
import com.splunk.android.R;

public class FormItemBinding3 extends FormItemTitleBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags = -1L;
	private final ConstraintLayout rootLayout;

	public FormItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Four slots: 0 the root layout, 1 the label, 2 the question text and 3 the icon. With no
		// id table, all four are tagged views, and their tags are cleared below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private FormItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[3]);
		this.labelText.setTag(null);
		this.valueText.setTag(null);
		this.actionIcon.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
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
		if (43 == variableId) {
			setFormItem((FormItemVO) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setFormItem(FormItemVO formItem) {
		this.mFormItem = formItem;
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
		// Read after the flags are swapped out. A setFormItem that runs after the swap raises its
		// bit again, so the next pass picks up the new item.
		com.caltavik.android.vos.coaching.FormItemVO formItem = this.mFormItem;

		java.lang.String formItemQuestion = null;
		java.lang.String androidXDatabindingViewDataBindingSafeUnboxLabelTextAndroidStringFormItemNumberFormItemGetOrder = null;
		boolean formItemShowInfoIcon = false;
		int bindingVisibility0 = 0;
		int formItemOrder = 0;

		// 0x3 covers both a new form item and a full invalidation. A null item keeps the defaults:
		// no question, icon gone and the label formatted with order 0.
		if ((dirtyFlags & 0x3L) != 0) {

				if (formItem != null) {
					formItemShowInfoIcon = formItem.showInfoIcon();

					formItemOrder = formItem.getOrder();
					formItemQuestion = formItem.getQuestion();
				}
			if ((dirtyFlags & 0x3L) != 0) {
				if (formItemShowInfoIcon) {
					dirtyFlags |= 0x8L;
				} else {
					dirtyFlags |= 0x4L;
				}
			}
			// 0 and 8 are View.VISIBLE and View.GONE, so a hidden icon takes no space in the
			// layout.
			if (formItemShowInfoIcon) {
				bindingVisibility0 = 0;
			} else {
				bindingVisibility0 = 8;
			}
			// The order is passed as an int into the form_item_number resource string. For an item
			// with order 3, the label is that string formatted with 3.
			androidXDatabindingViewDataBindingSafeUnboxLabelTextAndroidStringFormItemNumberFormItemGetOrder = java.lang.String.format(labelText.getResources().getString(R.string.form_item_number), formItemOrder);
		}
		if ((dirtyFlags & 0x3L) != 0) {

				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, androidXDatabindingViewDataBindingSafeUnboxLabelTextAndroidStringFormItemNumberFormItemGetOrder);
				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, formItemQuestion);
			this.actionIcon.setVisibility(bindingVisibility0);
		}
	}
}
