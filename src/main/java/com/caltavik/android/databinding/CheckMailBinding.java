/*
 * Wraps an inflated layout so its six views are reachable as typed fields of the parent binding
 * class; it holds no data variables. The public constructor has ViewDataBinding.mapBindings
 * collect the views into a six-slot array, and the private constructor casts each slot for the
 * parent, clears the root's tag, registers the binding on the root and schedules a first pass.
 * Since nothing is bound, that pass and every later one only reset dirtyFlags, which
 * hasPendingBindings reads.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class CheckMailBinding extends ImageButtonRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each id maps to a slot in the bindings array. Slot 0 is kept for the root, so ids take
        // slots 1 to 5 and the array needs six slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.checkMailBackRespIv, 1);
        viewsWithIds.put(R.id.checkMailImage, 2);
        viewsWithIds.put(R.id.checkMailText, 3);
        viewsWithIds.put(R.id.checkMailEmailSentTv, 4);
        viewsWithIds.put(R.id.checkMailBackToHome, 5);
    }

    public CheckMailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and places each view in the slot its id maps to. The private
        // constructor below then casts slots 0 to 5 to the view types the parent constructor
        // expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private CheckMailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag the layout put on this view, so the view no longer carries the marker
        // that mapBindings looked for.
        this.container.setTag(null);
        // Stores this binding on the root view, so the binding can later be found again from the
        // view.
        setRootTag(root);
        // Runs last, after every view field is set, because the pass it schedules may touch those
        // fields.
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
                // 0x1 is the only dirty bit this binding uses. hasPendingBindings reports true
                // until executeBindings sets the flags back to zero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // No observable field is registered, so a field change never asks for a rebind.
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
