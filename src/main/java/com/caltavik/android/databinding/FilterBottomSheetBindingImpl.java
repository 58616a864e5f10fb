/*
 * Holds the views of a filter sheet layout without binding any variable. The constructor resolves
 * the list, buttons, divider and empty-state texts into the parent's fields, and the other methods
 * only keep the dirty flag. invalidateAll sets bit 0x1, executeBindings clears it, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.ListRecyclerView;
import com.splunk.android.R;

public class FilterBottomSheetBindingImpl extends FilterExpandableItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each child view is found by id and takes slots 1 to 7 of the 8-entry array; slot 0 is
        // the root, found by its binding tag.
        sViewsWithIds.put(R.id.filterRecyclerView, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.actionButtonContainer, 3);
        sViewsWithIds.put(R.id.actionClearAll, 4);
        sViewsWithIds.put(R.id.actionDone, 5);
        sViewsWithIds.put(R.id.tvEmptyTitle, 6);
        sViewsWithIds.put(R.id.tvEmptyMessage, 7);
    }
    // views
    private final ConstraintLayout rootLayout2;
    // runtime flags
    private long mDirtyFlags = -1L;

    public FilterBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 8 must cover the highest slot used in the id map, which is 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FilterBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[5]
            , (View) bindings[2]
            , (ListRecyclerView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            );
        // The root layout is kept only in this class and is not passed to the parent constructor.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here because there is no variable to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
