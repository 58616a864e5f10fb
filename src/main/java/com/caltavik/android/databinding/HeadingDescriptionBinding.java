/*
 * Hands a heading text view and a description text view, found by id at slots 1 and 2, to the
 * parent binding, with the ConstraintLayout root at slot 0. No data is bound. The dirty flag only
 * shows whether the first pass has run: invalidateAll sets it and executeBindings clears it.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class HeadingDescriptionBinding extends CloseSessionConfirmationPopupBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.headingTv, 1);
        viewsWithIds.put(R.id.descriptionTv, 2);
    }

    public HeadingDescriptionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private HeadingDescriptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The description (slot 2) is passed before the heading (slot 1), in the parent
        // constructor's argument order.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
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
        // Returns true for every id and stores nothing, so no setter call causes a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
