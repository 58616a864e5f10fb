/*
 * Binds a layout that hosts fragments, with a root ConstraintLayout at slot 0 and a
 * FragmentContainerView at slot 1 that is handed to the superclass. No variables are bound, so
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.splunk.android.R;

public class DashboardContainerBinding extends FragmentHostBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container is looked up by id; its slot number must match the cast of boundLocal[1]
        // in the constructor.
        sViewsWithIds.put(R.id.dashboardContainer, 1);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mDashboardRoot;

    public DashboardContainerBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }
    private DashboardContainerBinding(androidx.databinding.DataBindingComponent component, View root, Object[] boundLocal) {
        super(component, root, 0, (FragmentContainerView) boundLocal[1]);
        this.mDashboardRoot = (ConstraintLayout) boundLocal[0];
        this.mDashboardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            else
                return false;


        }
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock that hasPendingBindings reads with, so a caller sees
        // either the old value or the new one.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i , Object o, int i1) {
        return false;

    }

    @Override
    public boolean setVariable(int variableID, Object object) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;

        }
    }

}
