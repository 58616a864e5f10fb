/*
 * Binds the learner-side mission review screen: a root frame that hosts nine included layouts plus
 * a few directly bound views. Four variables (reviewer info, view model, review details and a
 * review flag) arrive through setVariable or their setters. Each one raises its own bit in
 * mDirtyFlags and schedules a rebind. executeBindings passes each changed variable to the included
 * bindings that use it, sets visibility from the flag, and then runs every included binding's
 * pending work in the same pass. A change reported by an included binding only raises that
 * binding's bit, so that a pass is scheduled.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentView;
import com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewUtils;
import com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewerReviewsFragmentViewModel;
import com.caltavik.android.util.ViewBindings;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public class MissionLearnerReviewerBinding extends MissionLearnerReviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1 to 256 each mark a change inside one included binding. 512 is reviewer info, 1024 the
     * view model, 2048 review details, 4096 the review flag and 8192 a full refresh.
     */
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private final ConstraintLayout mboundView1;

    static {
        // There are 23 binding slots. Each setIncludes call attaches includes to the view in slot
        // 0, 1, 2 or 3, listing the layout names, the slots their bindings fill and their layout
        // resources. For example, the root in slot 0 hosts loading_view in slot 14.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"loading_view"}, new int[]{14}, new int[]{R.layout.loading_view});
        includes.setIncludes(1, new String[]{"mission_learner_reviewer_review_form", "mission_learner_reviewer_review_declined", "mission_auto_review_insight", "mission_learner_no_reviewer"}, new int[]{10, 11, 12, 13}, new int[]{R.layout.mission_learner_reviewer_review_form, R.layout.mission_learner_reviewer_review_declined, R.layout.mission_auto_review_insight, R.layout.mission_learner_no_reviewer});
        includes.setIncludes(2, new String[]{"view_hide_detailed_review_view"}, new int[]{9}, new int[]{R.layout.view_hide_detailed_review_view});
        includes.setIncludes(3, new String[]{"mission_learner_reviewer_review_score_pending", "mission_learner_reviewer_review_score_declined", "mission_learner_reviewer_review_score_completed"}, new int[]{6, 7, 8}, new int[]{R.layout.mission_learner_reviewer_review_score_pending, R.layout.mission_learner_reviewer_review_score_declined, R.layout.mission_learner_reviewer_review_score_completed});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slots 15 to 22 hold views found only by their ids.
        viewsWithIds.put(R.id.dataContainerView, 15);
        viewsWithIds.put(R.id.missionVideoContainer, 16);
        viewsWithIds.put(R.id.submittedListPreviewView, 17);
        viewsWithIds.put(R.id.submissionWrapperView, 18);
        viewsWithIds.put(R.id.submissionCountTv, 19);
        viewsWithIds.put(R.id.clickToPreviewTv, 20);
        viewsWithIds.put(R.id.barrier, 21);
        viewsWithIds.put(R.id.reviewersListRv, 22);
    }

    public MissionLearnerReviewerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    private MissionLearnerReviewerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 9 is the number of observable local fields, one per included binding, and matches
        // the localFieldId values 0 to 8 handled in onFieldChange.
        super(bindingComponent, view, 9, (MissionAutoReviewInsightBinding) bindings[12], (Barrier) bindings[21], (AppCompatTextView) bindings[20], (RelativeLayout) bindings[15], (MissionLearnerReviewerReviewDeclinedBinding) bindings[11], (ProgressLayoutBinding) bindings[14], (ConstraintLayout) bindings[2], (FrameLayout) bindings[16], (MissionLearnerNoReviewerBinding) bindings[13], (AppCompatTextView) bindings[5], (MissionLearnerReviewerReviewScoreCompletedBinding) bindings[8], (MissionLearnerReviewerReviewScoreDeclinedBinding) bindings[7], (MissionLearnerReviewerReviewFormBinding) bindings[10], (MissionLearnerReviewerReviewScorePendingBinding) bindings[6], (LinearLayout) bindings[4], (MTRecyclerView) bindings[22], (RelativeLayout) bindings[3], (AppCompatTextView) bindings[19], (View) bindings[18], (SupportedDocumentView) bindings[17], (ViewHideDetailedReviewViewBinding) bindings[9]);
        this.mDirtyFlags = -1;
        // Each included binding is registered as contained in this one, so its rebind requests are
        // handed up to this binding.
        setContainedBinding(this.autoReviewInsightView);
        setContainedBinding(this.declinedView);
        setContainedBinding(this.toolbar);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.noreviewerView);
        this.reattemptBottomTv.setTag(null);
        setContainedBinding(this.reviewCompletedScoreView);
        setContainedBinding(this.reviewDeclinedScoreView);
        setContainedBinding(this.reviewInProgressView);
        setContainedBinding(this.reviewPendingScoreView);
        this.listContainer.setTag(null);
        this.emptyState.setTag(null);
        setContainedBinding(this.viewHideDetailedReview);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Each onChange handler reacts only to field id 0 on its included binding. It raises that
     * binding's bit and returns true so a rebind is scheduled; any other field id returns false
     * and leaves the flags alone.
     */
    private boolean onChangeAutoReviewInsight(MissionAutoReviewInsightBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeReviewDeclined(MissionLearnerReviewerReviewDeclinedBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLoadingView(ProgressLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeNoReviewer(MissionLearnerNoReviewerBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeScoreCompleted(MissionLearnerReviewerReviewScoreCompletedBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeScoreDeclined(MissionLearnerReviewerReviewScoreDeclinedBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeReviewForm(MissionLearnerReviewerReviewFormBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeScorePending(MissionLearnerReviewerReviewScorePendingBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeHideDetailedReview(ViewHideDetailedReviewViewBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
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
        // A pending change in any included binding counts as pending here, so a caller checking
        // this binding sees work queued anywhere below it.
        if (this.reviewPendingScoreView.hasPendingBindings() || this.reviewDeclinedScoreView.hasPendingBindings() || this.reviewCompletedScoreView.hasPendingBindings() || this.viewHideDetailedReview.hasPendingBindings() || this.reviewInProgressView.hasPendingBindings() || this.declinedView.hasPendingBindings() || this.autoReviewInsightView.hasPendingBindings() || this.noreviewerView.hasPendingBindings() || this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 8192, which is part of every variable mask in
            // executeBindings (8704, 9216, 10240, 12288). The next pass therefore pushes all four
            // variables, and the included bindings are invalidated too so they rebuild on that
            // pass.
            this.mDirtyFlags = 8192;
        }
        this.reviewPendingScoreView.invalidateAll();
        this.reviewDeclinedScoreView.invalidateAll();
        this.reviewCompletedScoreView.invalidateAll();
        this.viewHideDetailedReview.invalidateAll();
        this.reviewInProgressView.invalidateAll();
        this.declinedView.invalidateAll();
        this.autoReviewInsightView.invalidateAll();
        this.noreviewerView.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the included binding, from the review form at 0 to the loading view
        // at 8, and the object is cast to that binding's type. Any id outside 0 to 8 returns
        // false.
        if (localFieldId == 0) {
            return onChangeReviewForm((MissionLearnerReviewerReviewFormBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeReviewDeclined((MissionLearnerReviewerReviewDeclinedBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeScoreCompleted((MissionLearnerReviewerReviewScoreCompletedBinding) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeScoreDeclined((MissionLearnerReviewerReviewScoreDeclinedBinding) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeHideDetailedReview((ViewHideDetailedReviewViewBinding) object, fieldId);
        }
        if (localFieldId == 5) {
            return onChangeNoReviewer((MissionLearnerNoReviewerBinding) object, fieldId);
        }
        if (localFieldId == 6) {
            return onChangeAutoReviewInsight((MissionAutoReviewInsightBinding) object, fieldId);
        }
        if (localFieldId == 7) {
            return onChangeScorePending((MissionLearnerReviewerReviewScorePendingBinding) object, fieldId);
        }
        if (localFieldId != 8) {
            return false;
        }
        return onChangeLoadingView((ProgressLayoutBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepted ids are 50 (reviewer info), 79 (view model), 43 (review details) and 62 (review
        // flag). Other ids return false, and a value of the wrong type throws ClassCastException.
        if (50 == variableId) {
            setReviewerInfo((MissionLearnerReviewerInfoVo) variable);
        } else if (79 == variableId) {
            setReviewsViewModel((MissionLearnerReviewerReviewsFragmentViewModel) variable);
        } else if (43 == variableId) {
            setReviewDetails((MissionLearnerReviewDetailsVo) variable);
        } else if (62 != variableId) {
            return false;
        } else {
            setReviewFlag((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setReviewDetails(MissionLearnerReviewDetailsVo missionLearnerReviewDetailsVo) {
        // Each setter stores its value, raises its own bit, announces the property id and requests
        // a rebind. Several setters called in a row are therefore applied by one later pass.
        this.reviewDetails = missionLearnerReviewDetailsVo;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setReviewerInfo(MissionLearnerReviewerInfoVo missionLearnerReviewerInfoVo) {
        this.reviewerInfo = missionLearnerReviewerInfoVo;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setReviewFlag(Boolean reviewFlag) {
        this.reviewFlag = reviewFlag;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setReviewsViewModel(MissionLearnerReviewerReviewsFragmentViewModel missionLearnerReviewerReviewsFragmentViewModel) {
        this.viewModel = missionLearnerReviewerReviewsFragmentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps updates that arrive mid-pass for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses one consistent set even
        // if a setter replaces a field meanwhile.
        MissionLearnerReviewerInfoVo missionLearnerReviewerInfoVo = this.reviewerInfo;
        MissionLearnerReviewerReviewsFragmentViewModel missionLearnerReviewerReviewsFragmentViewModel = this.viewModel;
        MissionLearnerReviewDetailsVo missionLearnerReviewDetailsVo = this.reviewDetails;
        Boolean reviewFlag = this.reviewFlag;
        // Each mask is the variable's bit plus 8192. For example, 9216 is 1024 + 8192, so the view
        // model is re-sent after setReviewsViewModel or invalidateAll, but not after
        // setReviewDetails alone.
        long viewModelDirty = dirtyFlags & 9216;
        long reviewDetailsDirty = dirtyFlags & 10240;
        long reviewFlagDirty = dirtyFlags & 12288;
        // 8704 is 512 + 8192, and reviewer info goes only to the declined and in-progress layouts.
        if ((dirtyFlags & 8704) != 0) {
            this.declinedView.setReviewerInfo(missionLearnerReviewerInfoVo);
            this.reviewInProgressView.setReviewerInfo(missionLearnerReviewerInfoVo);
        }
        if (reviewDetailsDirty != 0) {
            // Review details drive the reattempt text view and all three score layouts, each of
            // which takes the same value through its own setter.
            MissionLearnerReviewUtils.bindActionButtonText(this.reattemptBottomTv, missionLearnerReviewDetailsVo);
            this.reviewCompletedScoreView.setReviewDetailsVo(missionLearnerReviewDetailsVo);
            this.reviewDeclinedScoreView.setDetails(missionLearnerReviewDetailsVo);
            this.reviewPendingScoreView.setReviewDetails(missionLearnerReviewDetailsVo);
        }
        if (viewModelDirty != 0) {
            this.reviewCompletedScoreView.setViewModel(missionLearnerReviewerReviewsFragmentViewModel);
        }
        if (reviewFlagDirty != 0) {
            // One flag sets the visibility of both the in-progress layout's root and the list
            // container, and is also handed to the hide-detailed-review layout. A null Boolean is
            // passed through as it is.
            ViewBindings.bindVisibility(this.reviewInProgressView.getRoot(), reviewFlag);
            ViewBindings.bindVisibility(this.listContainer, reviewFlag);
            this.viewHideDetailedReview.setFlag(reviewFlag);
        }
        // Running the included bindings here, after their variables were set above, applies those
        // values in this same pass. The loading view, no-reviewer and auto-review bindings get no
        // variables here but still flush their own pending changes.
        ViewDataBinding.executeBindingsOn(this.reviewPendingScoreView);
        ViewDataBinding.executeBindingsOn(this.reviewDeclinedScoreView);
        ViewDataBinding.executeBindingsOn(this.reviewCompletedScoreView);
        ViewDataBinding.executeBindingsOn(this.viewHideDetailedReview);
        ViewDataBinding.executeBindingsOn(this.reviewInProgressView);
        ViewDataBinding.executeBindingsOn(this.declinedView);
        ViewDataBinding.executeBindingsOn(this.autoReviewInsightView);
        ViewDataBinding.executeBindingsOn(this.noreviewerView);
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
