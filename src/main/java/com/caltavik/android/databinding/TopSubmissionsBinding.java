/*
 * Binds a RelativeLayout root holding a recycler view and a text view by passing both to the
 * RecyclerViewTextBinding superclass. No variables or observable fields are bound. Construction
 * maps three slots, clears the root tag, registers the binding on the root and schedules a pass
 * that only resets the dirty flags.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class TopSubmissionsBinding extends RecyclerViewTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 1 is the recycler view and slot 2 the text view; slot 0 is the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.topSubmissionRv, 1);
        viewIds.put(R.id.noTopSubmissionsTv, 2);
    }

    private final RelativeLayout rootLayout;

    /**
     * -1 keeps the binding pending until executeBindings first runs.
     */
    private long dirtyFlags = -1;
    public TopSubmissionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private TopSubmissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the text view first and the recycler view second, so the slot order
        // here is 2 then 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.caltavik.android.widgets.recyclerview.MTRecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
            // Sets the only bit in use and schedules the pass rather than binding at once.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // No variables exist, so any id returns true without effect.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are tracked, so nothing marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
