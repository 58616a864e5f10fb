/*
 * Holds the close button, CustomTabs view and ViewPager2 of a tabbed notification screen with no
 * bound variables, so the class only maps views and keeps the dirty-flag bookkeeping. The three
 * child views are found by the ids in sViewsWithIds, and the root container comes from slot 0.
 * executeBindings only clears the flags.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.android.widgets.CustomTabs;
import com.splunk.android.R;

public class NotificationTabsBinding extends TabsPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout containerLayout;
    private long mDirtyFlags;

    public NotificationTabsBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots hold the root at 0 and the three id-mapped views at 1–3, in the order the
        // static block assigns them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private NotificationTabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageButton) bindings[1], (CustomTabs) bindings[2], (ViewPager2) bindings[3]);
        this.mDirtyFlags = -1L;
        this.containerLayout = (ConstraintLayout) bindings[0];
        // Only the root container carries a binding tag here, so only its tag is cleared.
        this.containerLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it marks a pending pass that executeBindings clears.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored for any id; the method answers true whatever variableId is.
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only resets the flags, so hasPendingBindings
            // then reports false.
            this.mDirtyFlags = 0L;
        }


    }

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.customTabsView, 2);
        sViewsWithIds.put(R.id.notificationViewPager, 3);
    }
}
