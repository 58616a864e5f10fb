/*
 * Wraps a layout holding a progress view group and an error view group: an image, a guideline, a
 * progress bar and a label, two Groups, an error message text and a retry button. The public
 * constructor collects nine slots through mapBindings. The private constructor passes eight slots
 * to the parent, keeps the root, registers the binding and schedules a first pass. No variables
 * are bound, so each pass only clears the dirty bit.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class ProgressErrorBinding extends ProgressGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root, so the eight ids take slots 1 to 8, and nine slots are requested
        // below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageView3, 1);
        viewsWithIds.put(R.id.guideline9, 2);
        viewsWithIds.put(R.id.progressBar2, 3);
        viewsWithIds.put(R.id.textView9, 4);
        viewsWithIds.put(R.id.progressGroup, 5);
        viewsWithIds.put(R.id.errorGroup, 6);
        viewsWithIds.put(R.id.errorMessageView, 7);
        viewsWithIds.put(R.id.retryButton, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProgressErrorBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One tree walk fills all nine slots, which the private constructor then casts to the
        // parent's types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ProgressErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's argument order, not in slot order. For example, the
        // error Group (slot 6) comes first and the retry button (slot 8) comes seventh.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root is held here and its layout tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests the first pass; hasPendingBindings is true until that pass
        // runs.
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
        synchronized(this) {
                // Setting the bit under the lock and calling requestRebind after releasing it
                // keeps the scheduling outside the lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable field is registered, so a field change never triggers a rebind.
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
