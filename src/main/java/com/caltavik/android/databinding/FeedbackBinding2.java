/*
 * Binds the feedback layout's seven views, the root plus six found by id, but writes nothing to
 * any of them. invalidateAll sets bit 0x1 and requests a rebind. executeBindings only resets the
 * flags to zero, and that reset is what turns hasPendingBindings false.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.splunk.android.R;

public class FeedbackBinding2 extends TakeFeedbackBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Every child view is reached by id rather than by tag and takes a slot from 1 to 6; slot
        // 0 is the root.
        sViewsWithIds.put(R.id.welcomeTextTv, 1);
        sViewsWithIds.put(R.id.rateExperienceTv, 2);
        sViewsWithIds.put(R.id.feedbackRatingBar, 3);
        sViewsWithIds.put(R.id.feedbackTv, 4);
        sViewsWithIds.put(R.id.submitFeedbackTv, 5);
        sViewsWithIds.put(R.id.feedbackTextGroup, 6);
    }

    public FeedbackBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    private FeedbackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, which is not slot order: the
        // rating bar is 3, the group 6, the edit text 4, then the text views 2, 5 and 1.
        super(bindingComponent, root, 0
                , (RatingBar) bindings[3]
                , (Group) bindings[6]
                , (TextInputEditText) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 0x1, the only bit this class uses.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // No view is written; clearing the flags is what ends the pending state reported by
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
