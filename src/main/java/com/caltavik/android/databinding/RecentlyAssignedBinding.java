/*
 * Binds a recently-assigned list made of a ConstraintLayout root holding one MTRecyclerView. A
 * RecentlyAssignedViewModel can be passed under variable id 79, but executeBindings sets no view
 * properties and only clears the dirty flags.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.dashboard.assigned.RecentlyAssignedViewModel;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public class RecentlyAssignedBinding extends RecyclerViewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		// The recycler view is found by id into slot 1. The root layout in slot 0 is found by its
		// tag, so mapBindings gets 2 slots.
		viewIdMap.put(com.splunk.android.R.id.recentlyAssignedRecyclerView, 1);
	}
	// views
	@NonNull
	private final ConstraintLayout rootLayout;

	private long mDirtyFlags = -1L;

	public RecentlyAssignedBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
	}
	private RecentlyAssignedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (MTRecyclerView) bindings[1]
			);
		// Assigned after super because Java requires the super call first. Its layout tag is
		// cleared before setRootTag records this binding on the root.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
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
		// Any other id returns false, so the caller knows this binding has no such variable.
		if (79 == variableId) {
			setViewModel((RecentlyAssignedViewModel) variable);
		} else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setViewModel(@Nullable RecentlyAssignedViewModel ViewModel) {
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
