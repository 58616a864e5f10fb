/*
 * Binds a layout made of a horizontal scroll view, a tab strip and a ViewPager2 by passing those
 * three views to the TabsPagerBinding2 superclass. Nothing else is bound, so each rebind only
 * resets the dirty flags. Construction maps four slots with the root at 0, clears the root tag and
 * schedules the first pass.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class CustomTabsBinding3 extends TabsPagerBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.customTabsViewHSV, 1);
        viewIds.put(R.id.customTabsView, 2);
        viewIds.put(R.id.performanceViewPager, 3);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Begins as -1, so the binding counts as pending until executeBindings first runs.
     */
    private long dirtyFlags = -1;
    public CustomTabsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private CustomTabsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the scroll view and slot 2 the tab strip, matching viewIds. The argument order
        // must follow the superclass constructor.
        super(bindingComponent, root, 0
            , (com.caltavik.android.widgets.CustomTabs) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that the root is mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // The layout has no variables, so any id returns true without effect.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are tracked, so nothing ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, which ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
