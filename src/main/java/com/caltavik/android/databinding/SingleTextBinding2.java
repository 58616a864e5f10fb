/*
 * Wraps a layout whose root is a single AppCompatTextView with no bound variables or expressions.
 * Construction passes the view to the base class, and the one dirty bit only marks the initial
 * pass, which clears it.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding2 extends IntroductionVideoTooltipBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // One slot, because the root view is the only view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is both the root and the text view handed to the base class. The 0 means no
        // observable fields.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[0]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays false after the first executeBindings() pass, since nothing else sets a
            // bit.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets the only bit. executeBindings() has nothing to bind and just clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, but nothing is stored or rebound.
        return true;
    }
}
