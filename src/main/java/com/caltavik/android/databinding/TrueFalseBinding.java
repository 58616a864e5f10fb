/*
 * Binds a true/false answer view whose root ConstraintLayout holds two image views and a text
 * view. It has no view property expressions, so executeBindings only clears the dirty flags. The
 * child views are exposed through the fields of the base class.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TrueFalseBinding extends TrueFalseAnswerViewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		// The three child views are found by id into slots 1 to 3. The root in slot 0 comes from
		// its layout tag, hence 4 slots.
		viewIdMap.put(com.splunk.android.R.id.ivCorrect, 1);
		viewIdMap.put(com.splunk.android.R.id.ivWrong, 2);
		viewIdMap.put(com.splunk.android.R.id.trueFalseText, 3);
	}
	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	private long mDirtyFlags = -1L;

	public TrueFalseBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
	}
	private TrueFalseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[1]
			, (AppCompatImageView) bindings[2]
			, (AppCompatTextView) bindings[3]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only one dirty bit is used here: 0x1, meaning a full rebind.
				mDirtyFlags = 0x1L;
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
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Clearing the flags is the whole binding pass. After one pass, hasPendingBindings returns
		// false until invalidateAll runs again.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
