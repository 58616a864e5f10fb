/*
 * Holds the views of a retry and error panel inside a ConstraintLayout container: an icon, a
 * description text, a retry text and a progress bar. There are no bound variables. Four of the
 * views are found by id and the container comes from slot 0, and each binding pass only clears the
 * dirty flag.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class RetryErrorBinding extends LoadingStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public RetryErrorBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots hold the container at 0 and the id-mapped views at 1–4, as listed in the
        // static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private RetryErrorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1], (ProgressBar) bindings[4], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // Only the container carries a binding tag, so only its tag is cleared.
        this.container.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it marks a pass that executeBindings resets.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; every id gets true.
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, resetting the flags is all a pass does.
            this.mDirtyFlags = 0L;
        }


    }

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.retryIv, 1);
        sViewsWithIds.put(R.id.errorDescriptionTv, 2);
        sViewsWithIds.put(R.id.retryTv, 3);
        sViewsWithIds.put(R.id.retry_progressbar, 4);
    }
}
