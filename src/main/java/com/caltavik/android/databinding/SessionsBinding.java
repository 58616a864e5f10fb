/*
 * Binds a reviewer list screen that includes a loading-view layout and finds its title, close
 * button, sessions list and filter button by id. No variable is bound to any view. The binding's
 * work is tracking changes in the included loading view, reporting them as pending, and running
 * that included binding during executeBindings.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class SessionsBinding extends ReviewerListFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includes;
        // The root in slot 0 hosts the loading_view include, whose binding fills slot 1. Slots 2
        // to 5 are views found by id.
        includes.setIncludes(0, new String[]{"loading_view"}, new int[]{1}, new int[]{R.layout.loading_view});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.closeButton, 3);
        viewsWithIds.put(R.id.rvSessions, 4);
        viewsWithIds.put(R.id.filterButton, 5);
    }

    public SessionsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private SessionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the single observable field, the included loading view, which arrives in
        // onFieldChange as localFieldId 0.
        super(bindingComponent, view, 1, (AppCompatImageButton) bindings[3], (BadgeFloatingButton) bindings[5], (ProgressLayoutBinding) bindings[1], (MTRecyclerView) bindings[4], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.toolbar);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeLoadingView(ProgressLayoutBinding progressLayoutBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 records a change reported by the loading view, and bit 2 (set by
            // invalidateAll) a full refresh.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the included binding counts as pending here too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The included binding is invalidated along with this one, so it re-renders on the same
        // pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Its handler reacts just to field id 0 and returns true, which
        // gets a rebind scheduled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLoadingView((ProgressLayoutBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The flags are cleared before the included binding runs, so a change that raised bit 1
        // counts as handled once this pass runs.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
