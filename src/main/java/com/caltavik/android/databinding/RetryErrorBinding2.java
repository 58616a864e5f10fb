/*
 * Binds a retry error card with an icon, a description, a retry button and a progress bar. The
 * layout has no variables, so the class only maps views and tracks whether its single pass has
 * run. The five slots from mapBindings are cast in the parent constructor's parameter order, with
 * slot 0 as the content layout.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class RetryErrorBinding2 extends ProgressCardBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 4 are found by view id. Slot 0 is the root, passed to the parent as
        // contentLayout.
        VIEW_IDS.put(R.id.retryIv, 1);
        VIEW_IDS.put(R.id.errorDescriptionTv, 2);
        VIEW_IDS.put(R.id.retryTv, 3);
        VIEW_IDS.put(R.id.retry_progressbar, 4);
    }

    private long dirtyFlags = -1L;

    public RetryErrorBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    private RetryErrorBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1], (ProgressBar) bindings[4], (AppCompatButton) bindings[3], (ConstraintLayout) bindings[0]);
        this.contentLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks the one pass. executeBindings clears it and has nothing else to apply.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
