/*
 * Maps a coordinator-layout screen into the superclass's view fields: a recycler view, an image
 * view, a text view, a group, a guideline, a constraint layout and a floating button. No data is
 * bound. The dirty flag only tracks whether a pass after construction or invalidateAll is still
 * owed, and executeBindings just clears it.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class PerformanceModuleBinding extends BadgeCoordinatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.performanceEntityList, 2);
        sViewsWithIds.put(R.id.performanceModuleEmptyImageView, 3);
        sViewsWithIds.put(R.id.guideline8, 4);
        sViewsWithIds.put(R.id.performanceModuleEmptyTextView, 5);
        sViewsWithIds.put(R.id.emptyScreenGroup, 6);
        sViewsWithIds.put(R.id.fabFilter, 7);
    }

    public PerformanceModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root in 0 and the seven ids above in 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PerformanceModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order; for
        // example, slot 6, the group, goes first and slot 1 goes third. Each cast must match the
        // view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.caltavik.android.widgets.BadgeFloatingButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The root reaches this class only as the superclass field coordinatorLayout, so its tag
        // is cleared through that field.
        this.coordinatorLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
