/*
 * Maps three text views found by id, plus the ConstraintLayout root, into the parent binding, with
 * no data bound. It keeps no root field of its own; the root is handed up with the other views.
 * The dirty flag is set by invalidateAll and cleared by executeBindings, and setVariable accepts
 * any id without storing it.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public class FeedbackBinding3 extends FrameHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.feedback_text, 1);
        viewsWithIds.put(R.id.feedback_yes, 2);
        viewsWithIds.put(R.id.feedback_no, 3);
    }

    public FeedbackBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private FeedbackBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passed as no (3), text (1), yes (2), then root (0); the parent assigns mainView, which
        // is why it can be used on the next line.
        super(bindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        // Only the root's binding tag needs clearing; the three text views are located by id
        // rather than by tag.
        this.mainView.setTag((Object) null);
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
