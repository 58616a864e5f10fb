/*
 * Binds a MissionLearnerReviewDetailsVo into a four-view layout. The due date and the pending
 * review count go to two text views, and the whole VO goes to
 * MissionLearnerReviewUtils.bindSummary for a third view. Nothing is observed, so updates arrive
 * only through setReviewDetails (bit 1) or invalidateAll (bit 2). executeBindings reads and clears
 * those bits under the lock and rebinds when either is set.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewUtils;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo;

public class MissionReviewDetailsBinding2 extends MissionLearnerReviewerReviewScorePendingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public MissionReviewDetailsBinding2(DataBindingComponent bindingComponent, View view) {
        // All four slots are filled from the layout, with no includes and no lookups by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private MissionReviewDetailsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local field slots are passed to super because no observable is registered, which is
        // also why onFieldChange always returns false.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.titleView.setTag((Object) null);
        this.mainView.setTag((Object) null);
        this.commentView.setTag((Object) null);
        this.ratingView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 43 is taken; a value of another type would fail the cast with a
        // ClassCastException.
        if (43 != variableId) {
            return false;
        }
        setReviewDetails((MissionLearnerReviewDetailsVo) variable);
        return true;
    }

    @Override
    public void setReviewDetails(MissionLearnerReviewDetailsVo missionLearnerReviewDetailsVo) {
        this.mReviewDetails = missionLearnerReviewDetailsVo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String reviewsPendingCount;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MissionLearnerReviewDetailsVo missionLearnerReviewDetailsVo = this.mReviewDetails;
        String dueDate = null;
        // Mask 3 covers both bits. When the VO is null both strings stay null, so the two text
        // views are cleared.
        if ((dirtyFlags & 3) == 0 || missionLearnerReviewDetailsVo == null) {
            reviewsPendingCount = null;
        } else {
            dueDate = missionLearnerReviewDetailsVo.getDueDate();
            reviewsPendingCount = missionLearnerReviewDetailsVo.getReviewsPendingCount();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, dueDate);
            TextViewBindingAdapter.setText(this.commentView, reviewsPendingCount);
            // bindSummary receives the VO even when it is null, so the null case is handled by the
            // utility.
            MissionLearnerReviewUtils.bindSummary(this.ratingView, missionLearnerReviewDetailsVo);
        }
    }
}
