/*
 * Holds a select-all image button and three buttons, for the selected count, cancel and save
 * offline, under a ConstraintLayout root. Nothing is evaluated during binding. invalidateAll sets
 * a single dirty bit and requests a rebind, and executeBindings clears that bit, so
 * hasPendingBindings is false after each pass.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class SelectionBarBinding extends ButtonBarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 4 come from these ids and slot 0 is the root, giving mapBindings five slots.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.selectAll, 1);
        viewsWithIds.put(R.id.selectedCount, 2);
        viewsWithIds.put(R.id.cancel, 3);
        viewsWithIds.put(R.id.saveOffline, 4);
    }

    /**
     * Starts with all bits set and becomes 0x1 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public SelectionBarBinding(DataBindingComponent bindingContext, View root) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 5, includes, viewsWithIds));
    }
    private SelectionBarBinding(DataBindingComponent bindingContext, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, so slot 3 (cancel) comes first
        // and slot 1 (selectAll) third. Changing these indexes would hand the wrong view to each
        // field.
        super(bindingContext, root, 0, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatImageButton) bindings[1] /* ImageButton */, (AppCompatButton) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int BR) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // No id is checked and nothing is stored; every call returns true.
        boolean variableSet = true;

        return variableSet;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // With no expressions to run, clearing the flags completes the pass.
            this.dirtyFlags = 0;
        }

    }

}
