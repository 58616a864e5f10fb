/*
 * Wires a filter sheet layout of seven views into the generated base class and binds no data to
 * them. Slots 1 to 6 are filled by id lookup through the table below, and slot 0 is the root
 * layout, whose tag is cleared. The dirty-flag methods follow the usual pattern, but
 * executeBindings only resets the flags, so this binding never changes the views.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.ListRecyclerView;
import com.splunk.android.R;

public class FilterSheetBinding extends FilterListFragmentBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.filterRecyclerView, 1);
		sViewsWithIds.put(R.id.divider, 2);
		sViewsWithIds.put(R.id.actionButtonContainer, 3);
		sViewsWithIds.put(R.id.actionClearAll, 4);
		sViewsWithIds.put(R.id.actionDone, 5);
		sViewsWithIds.put(R.id.tvEmptyTitle, 6);
	}

	private long mDirtyFlags = -1L;
	private final ConstraintLayout rootLayout3;

	public FilterSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private FilterSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (AppCompatButton) bindings[4], (AppCompatButton) bindings[5], (View) bindings[2], (ListRecyclerView) bindings[1], (AppCompatTextView) bindings[6]);
		this.rootLayout3 = (ConstraintLayout) bindings[0];
		this.rootLayout3.setTag(null);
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
			// Bit 0x1 is the only flag. The next executeBindings clears it and does nothing else.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Returns true for any id and stores nothing, since this binding holds no variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}
}
