/*
 * Wraps a tabs layout with a view pager, a horizontal scroll view and a custom tab strip, and
 * writes no data to them. The three views are found by id into slots 1 to 3, and the root layout
 * sits in slot 0. executeBindings only resets the dirty flag.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class LearningTabsBindingImpl extends FragmentFilesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.customTabsViewHSV, 2);
        sViewsWithIds.put(R.id.customTabsView, 3);
    }

    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public LearningTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LearningTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caltavik.android.widgets.CustomTabs) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Slot 0 is not passed to the super constructor, so the root reference is kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 leaves hasPendingBindings true until executeBindings runs.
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
        // Id 79 is routed to setViewModel; other ids return false, so callers know this layout
        // does not declare them.
        if (79 == variableId) {
            setViewModel((com.caltavik.android.login.learning.LearningFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.caltavik.android.login.learning.LearningFragmentViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a bind only clears the flags under the lock.
            mDirtyFlags = 0;
        }
    }
}
