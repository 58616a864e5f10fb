/*
 * Binds a check-in layout by handing its thirteen id-mapped views to the TextInputBinding
 * superclass as typed fields. No variables or observable fields are bound, so a rebind only clears
 * the dirty state. The constructor maps the views from the root, registers the binding on the root
 * and calls invalidateAll, which sets bit 0x1 and schedules executeBindings. hasPendingBindings
 * stays true from construction until that first pass clears the flags.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class CheckInBinding extends TextInputBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is left for the root, so
     * the size passed to mapBindings is 14, one more than the highest slot here (13).
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.closeBtn, 1);
        viewIds.put(R.id.manualCheckinHeadingTv, 2);
        viewIds.put(R.id.subheadingTv, 3);
        viewIds.put(R.id.enter_code_block, 4);
        viewIds.put(R.id.checkInTextInputLayout, 5);
        viewIds.put(R.id.checkInCodeEt, 6);
        viewIds.put(R.id.checkInGoTv, 7);
        viewIds.put(R.id.checkInProgressBar, 8);
        viewIds.put(R.id.loading_msg, 9);
        viewIds.put(R.id.success_block, 10);
        viewIds.put(R.id.doneIcon, 11);
        viewIds.put(R.id.doneHeadingTv, 12);
        viewIds.put(R.id.doneSubheadingTv, 13);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts as -1 with every bit set, so a binding counts as pending before the first
     * executeBindings. Afterwards only bit 0x1 is used.
     */
    private long dirtyFlags = -1;
    public CheckInBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an array of 14 views, indexed by the slots in
        // viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }
    private CheckInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding that no observable fields are tracked. Each cast must match
        // the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the layout dirty and schedules the first binding pass.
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
        // Schedules executeBindings instead of running it in place.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // The layout has no variables, so every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so a change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flags is what makes hasPendingBindings return
            // false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
