/*
 * Binds a static layout with a ConstraintLayout root, a toolbar and a bottom navigation view, and
 * no variables. A rebind pass only clears the dirty flags.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReviewerActivityBinding extends ToolbarNavBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The toolbar and bottom navigation are found by id in
        // slots 1 and 2 and the root takes slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.splunk.android.R.id.reviewerActivityToolbar, 1);
        sViewsWithIds.put(com.splunk.android.R.id.reviewerBottomNavigation, 2);
    }


    private long mDirtyFlags = -1L;

    public ReviewerActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReviewerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange() returns false for every call.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
                );

        // The toolbar's tag is reset once the view is mapped into slot 1.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so pending state is only this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 stands for a full rebind. Since executeBindings() binds nothing, the first pass only clears
            // it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and nothing is written to the toolbar or the
            // navigation view.
            mDirtyFlags = 0L;
        }
    }
}
