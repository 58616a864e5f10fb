/*
 * Holds the views of a loading layout: a root ConstraintLayout, a progress bar and a text label.
 * No variables or expressions are bound. Construction maps the views, clears the root tag and
 * schedules one pass that only resets the dirty bit. Callers work with the views through the base
 * class fields.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class LoadingViewBinding extends ProgressLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    static {
        // The progress bar goes in slot 1 and the text label in slot 2, with the root at slot 0.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.loadingViewText, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public LoadingViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots, matching the root plus the two id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private LoadingViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments are ordered root (slot 0), text (slot 2), then progress bar (slot 1),
        // following the base class constructor rather than slot order.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (ProgressBar) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // This becomes false once the constructor's scheduled pass has run, and stays false
        // because nothing else sets a bit.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This is the only dirty bit. executeBindings() clears it and binds nothing.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never request a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
