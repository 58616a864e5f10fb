/*
 * Binds a reviewer bubble: a MissionLearnerReviewerInfoVo set through setReviewerInfo or
 * setVariable is handed whole to a series of ReviewerBubbleAdapter helpers. Each helper decides
 * the content or visibility of one view, and only the reviewer initials are pulled out here. Dirty
 * bit 1 marks a new value and bit 2 marks a full invalidation. Either bit refreshes every view,
 * and bit 2 alone also loads a fixed triangle drawable into statusIcon.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.android.modules.mission.reviewer.bubble.ReviewerBubbleAdapter;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo;
import com.splunk.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReviewerInfoBinding extends MissionLearnerReviewerReviewBubbleBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    /**
     * The image in slot 7 has no superclass field and is kept here to receive the status icon.
     */
    private final AppCompatImageView mboundView7;

    public ReviewerInfoBinding(DataBindingComponent bindingComponent, View view) {
        // All ten slots come from tagged views; no view is found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
    }

    private ReviewerInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order: 6 badge, 8 status, 5 avatar, 3 name, 1 role, 2 date, 9 arrow, 4 score; slots
        // 0 and 7 are kept locally.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[8], (CircleImageView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[4]);
        // -1 marks everything dirty until invalidateAll below replaces it with 2, which also
        // covers the drawable step.
        this.mDirtyFlags = -1;
        this.badgeImage.setTag(null);
        this.statusIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[7];
        this.mboundView7 = appCompatImageView;
        appCompatImageView.setTag(null);
        this.roleText.setTag(null);
        this.dateText.setTag(null);
        this.arrowIcon.setTag(null);
        this.scoreText.setTag(null);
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
            // Bit 2 also selects the drawable step in executeBindings, so invalidateAll refreshes
            // more than setReviewerInfo does.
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
        // Only variable id 43 is accepted; any other id returns false.
        if (43 == variableId) {
            setReviewerInfo((MissionLearnerReviewerInfoVo) variable);
            return true;
        }
        return false;
    }

    public void setReviewerInfo(MissionLearnerReviewerInfoVo missionLearnerReviewerInfoVo) {
        this.reviewerInfo = missionLearnerReviewerInfoVo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String initials;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a value set during the pass
            // triggers a new rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MissionLearnerReviewerInfoVo missionLearnerReviewerInfoVo = this.reviewerInfo;
        // Initials stay null when nothing is dirty or the info is null; a null info still runs
        // every helper with null.
        if ((dirtyFlags & 3) == 0 || missionLearnerReviewerInfoVo == null) {
            initials = null;
        } else {
            initials = missionLearnerReviewerInfoVo.getReviewerInitials();
        }
        if ((dirtyFlags & 3) != 0) {
            ReviewerBubbleAdapter.showTypeIcon(this.badgeImage, missionLearnerReviewerInfoVo);
            ReviewerBubbleAdapter.showSelectedIndicator(this.statusIcon, missionLearnerReviewerInfoVo);
            ReviewerBubbleAdapter.showPicture(this.avatarImage, missionLearnerReviewerInfoVo);
            ReviewerBubbleAdapter.showTextVisibility(this.nameText, missionLearnerReviewerInfoVo);
            ReviewerBubbleAdapter.showStatusIcon(this.mboundView7, missionLearnerReviewerInfoVo);
            ReviewerBubbleAdapter.showSubtitle(this.roleText, missionLearnerReviewerInfoVo);
            ReviewerBubbleAdapter.showLabel(this.dateText, missionLearnerReviewerInfoVo);
            ReviewerBubbleAdapter.showConnector(this.arrowIcon, missionLearnerReviewerInfoVo);
            // The initials text is set before showInitials runs, so anything that helper changes
            // on scoreText is applied on top of that text.
            TextViewBindingAdapter.setText(this.scoreText, initials);
            ReviewerBubbleAdapter.showInitials(this.scoreText, missionLearnerReviewerInfoVo);
        }
        // Only bit 2, raised by invalidateAll, reaches this step; setReviewerInfo alone never
        // reloads the triangle. Because this step runs after showSelectedIndicator, the drawable
        // is applied last on statusIcon.
        if ((dirtyFlags & 2) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.ic_reviewer_triangle));
        }
    }
}
