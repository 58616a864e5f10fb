/*
 * Hosts a scrolling screen that has three included state layouts, each inside its own
 * NestedScrollView, plus a data container and a list. The binding has no variables of its own. Its
 * work is to keep the three child bindings in step with it, so it forwards invalidation, pending
 * checks and execution to them. The static tables tell mapBindings where each include and each
 * untagged view sits, which puts the child bindings in slots 4 to 6 of the bindings array.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class PerformanceSeriesBinding extends ScrollableLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    private final ImageTextBinding2 mboundView0;
    private final EntityErrorBinding mboundView1;
    private final PlainBinding mboundView2;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includes = includedLayouts;
        // Slot 1, the first scroll, contains entity_view_empty, whose binding goes to slot 4; slot
        // 2 holds entity_view_error at slot 5, and slot 3 holds entity_view_loading at slot 6.
        includedLayouts.setIncludes(1, new String[]{"entity_view_empty"}, new int[]{4}, new int[]{R.layout.entity_view_empty});
        includes.setIncludes(2, new String[]{"entity_view_error"}, new int[]{5}, new int[]{R.layout.entity_view_error});
        includes.setIncludes(3, new String[]{"entity_view_loading"}, new int[]{6}, new int[]{R.layout.entity_view_loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // dataContainerView and performanceSeriesList have no binding tag, so they are found by id
        // and placed in slots 7 and 8.
        sparseIntArray.put(R.id.dataContainerView, 7);
        viewsWithIds.put(R.id.performanceSeriesList, 8);
    }

    public PerformanceSeriesBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    private PerformanceSeriesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Superclass slots: 7 is the data container, 1 to 3 are the scrolls, 0 is the coordinator
        // root and 8 is the list.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[7], (NestedScrollView) bindings[1], (NestedScrollView) bindings[2], (NestedScrollView) bindings[3], (CoordinatorLayout) bindings[0], (MTRecyclerView) bindings[8]);
        this.mDirtyFlags = -1;
        this.firstScroll.setTag(null);
        this.secondScroll.setTag(null);
        this.thirdScroll.setTag(null);
        this.coordinatorLayout.setTag(null);
        ImageTextBinding2 imageTextBinding2 = (ImageTextBinding2) bindings[4];
        this.mboundView0 = imageTextBinding2;
        // Registers the included binding as a child of this one, so the child's rebind requests go
        // through this parent.
        setContainedBinding(imageTextBinding2);
        EntityErrorBinding entityErrorBinding = (EntityErrorBinding) bindings[5];
        this.mboundView1 = entityErrorBinding;
        setContainedBinding(entityErrorBinding);
        PlainBinding plainBinding = (PlainBinding) bindings[6];
        this.mboundView2 = plainBinding;
        setContainedBinding(plainBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock first; the children are asked only when this
            // binding itself is clean.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true if any one of the three included bindings still has work pending.
        return this.mboundView0.hasPendingBindings() || this.mboundView1.hasPendingBindings() || this.mboundView2.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used, because there is no variable that could set another.
            this.mDirtyFlags = 1;
        }
        // The children are invalidated too, so a full refresh reaches every included layout and
        // not only this root.
        this.mboundView0.invalidateAll();
        this.mboundView1.invalidateAll();
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, any id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because this layout binds no values
            // itself.
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in the order empty, error,
        // loading.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
        ViewDataBinding.executeBindingsOn(this.mboundView1);
        ViewDataBinding.executeBindingsOn(this.mboundView2);
    }
}
