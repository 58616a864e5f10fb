/*
 * Wires a dialog layout of two buttons, an image button, an image, a divider and two text views
 * into its parent binding class without binding any data. All seven child views are found by id
 * into slots 1 to 7 and handed to the parent constructor in the parent's own argument order. Slot
 * 0 is the ConstraintLayout root. The dirty flag only records whether the first pass has run, and
 * no variable can be set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.splunk.android.R;

public class DeleteContentDialogBinding extends DeleteSavedContentDialogBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.closeImageButton, 1);
        viewsWithIds.put(R.id.deleteContentInfoIv, 2);
        viewsWithIds.put(R.id.deleteWarnTv, 3);
        viewsWithIds.put(R.id.deleteUndoneWarnTv, 4);
        viewsWithIds.put(R.id.deleteSavedContentDividerView, 5);
        viewsWithIds.put(R.id.cancelDeleteButton, 6);
        // Every child view is looked up by id, so none needs a binding tag; the array size passed
        // to mapBindings is 8 to cover slots 0 to 7.
        viewsWithIds.put(R.id.deleteButton, 7);
    }

    public DeleteContentDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    private DeleteContentDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are not in slot order: cancelDeleteButton (6), closeImageButton (1),
        // deleteButton (7), deleteContentInfoIv (2), the divider (5), then deleteUndoneWarnTv (4)
        // and deleteWarnTv (3).
        super(bindingComponent, view, 0, (MaterialButton) bindings[6], (AppCompatImageButton) bindings[1], (MaterialButton) bindings[7], (AppCompatImageView) bindings[2], (View) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns true and stores nothing, so setting any variable on this binding has no
        // effect.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
