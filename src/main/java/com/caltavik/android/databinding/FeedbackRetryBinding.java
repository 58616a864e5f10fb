/*
 * Binds a layout whose root ConstraintLayout holds two included layouts and a container found by
 * id, and owns no data of its own. The root binding only forwards work: invalidateAll and
 * executeBindings pass on to the two included bindings, and hasPendingBindings asks them too.
 * Change callbacks from either include set a bit in mDirtyFlags, which makes the binding pending
 * for its next pass. mDirtyFlags is read and written under the object's lock.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class FeedbackRetryBinding extends FrameContainerBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"feedback_yes_no_view", "retry_screen"}, new int[]{1, 2}, new int[]{R.layout.feedback_yes_no_view, R.layout.retry_screen});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.webviewContainer, 3);
    }

    public FeedbackRetryBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns the views indexed as set up in
        // the static block; the private constructor then unpacks that array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FeedbackRetryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (FrameHeaderBinding) bindings[1], (ProgressCardBinding) bindings[2], (FrameLayout) bindings[3]);
        // Starting at -1 marks every bit dirty until invalidateAll below replaces it with bit 4.
        this.mDirtyFlags = -1;
        // setContainedBinding links the include to this binding as its parent; it has to run after
        // super, which assigns feedbackBar and footerBinding.
        setContainedBinding(this.feedbackBar);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clearing the root's tag drops the marker mapBindings used to locate it; setRootTag then
        // stores this binding on the view.
        constraintLayout.setTag((Object) null);
        setContainedBinding(this.footerBinding);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Reached from onFieldChange for slot 1 and sets bit 2; only field id 0 counts, and any other
     * id returns false as unhandled.
     */
    private boolean onChangeFeedbackYesNo(FrameHeaderBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Reached from onFieldChange for slot 0 and sets bit 1 under the same field-id-0 rule.
     */
    private boolean onChangeRetryScreen(ProgressCardBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.feedbackBar.hasPendingBindings() || this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.feedbackBar.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeRetryScreen((ProgressCardBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeFeedbackYesNo((FrameHeaderBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.feedbackBar);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }
}
