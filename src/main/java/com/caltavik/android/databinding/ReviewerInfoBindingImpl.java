/*
 * Binding for a reviewer-declined layout with a root ConstraintLayout and an image. setVariable
 * accepts only variable id 50 and passes the value to setReviewerInfo. invalidateAll sets dirty
 * bit 2, and executeBindings only resets the flags, so this class writes no view contents.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo;
import com.splunk.android.R;

public class ReviewerInfoBindingImpl extends MissionLearnerReviewerReviewDeclinedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image is found by id in slot 1; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.reviewerDeclinedIv, 1);
    }
    private long mDirtyFlags = -1L;


    public ReviewerInfoBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Two slots are collected: the root found by tag and the image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ReviewerInfoBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1]
        );
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from invalidateAll until the next executeBindings pass resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 50 returns false; a value of another type fails the cast.
        if (50 == variableId) {
            setReviewerInfo((MissionLearnerReviewerInfoVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewerInfo(MissionLearnerReviewerInfoVo ReviewerInfo) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
