/*
 * Declares the views of the mission learner review screen and four bindable values: reviewer info,
 * review details, a review flag and a view model. Many fields are bindings of included layouts,
 * such as the review form, the score views, the declined view and the auto review insight,
 * alongside the list, preview and submission views. Subclasses implement the three abstract
 * setters. Getters exist only for review details and the review flag, and the view model has
 * neither a setter nor a getter here.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentView;
import com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewerReviewsFragmentViewModel;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class MissionLearnerReviewBinding extends ViewDataBinding {
  protected MissionLearnerReviewerInfoVo reviewerInfo;
  protected MissionLearnerReviewDetailsVo reviewDetails;
  /**
   * Boxed, so it can be null as well as true or false.
   */
  protected Boolean reviewFlag;
  /**
   * No setter or getter in this class touches it; only subclasses can assign or read it.
   */
  protected MissionLearnerReviewerReviewsFragmentViewModel viewModel;

  @NonNull
  public final MissionAutoReviewInsightBinding autoReviewInsightView;
  @NonNull
  public final AppCompatTextView clickToPreviewTv;
  @NonNull
  public final MissionLearnerReviewerReviewDeclinedBinding declinedView;
  @NonNull
  public final ProgressLayoutBinding toolbar;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final FrameLayout missionVideoContainer;
  @NonNull
  public final MissionLearnerNoReviewerBinding noreviewerView;
  @NonNull
  public final AppCompatTextView reattemptBottomTv;
  @NonNull
  public final MissionLearnerReviewerReviewScoreCompletedBinding reviewCompletedScoreView;
  @NonNull
  public final MissionLearnerReviewerReviewScoreDeclinedBinding reviewDeclinedScoreView;
  @NonNull
  public final MissionLearnerReviewerReviewFormBinding reviewInProgressView;
  @NonNull
  public final MissionLearnerReviewerReviewScorePendingBinding reviewPendingScoreView;
  @NonNull
  public final LinearLayout listContainer;
  @NonNull
  public final MTRecyclerView reviewersListRv;
  @NonNull
  public final RelativeLayout emptyState;
  @NonNull
  public final AppCompatTextView submissionCountTv;
  @NonNull
  public final View submissionWrapperView;
  @NonNull
  public final SupportedDocumentView submittedListPreviewView;
  @NonNull
  public final ViewHideDetailedReviewViewBinding viewHideDetailedReview;

  protected MissionLearnerReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MissionAutoReviewInsightBinding autoReviewInsightView, Barrier barrier, AppCompatTextView clickToPreviewTv,
      RelativeLayout descriptionLayout, MissionLearnerReviewerReviewDeclinedBinding declinedView,
      ProgressLayoutBinding toolbar, ConstraintLayout contentLayout, FrameLayout missionVideoContainer,
      MissionLearnerNoReviewerBinding reviewDetailsView, AppCompatTextView reattemptBottomTv,
      MissionLearnerReviewerReviewScoreCompletedBinding reviewCompletedScoreView,
      MissionLearnerReviewerReviewScoreDeclinedBinding reviewDeclinedScoreView, MissionLearnerReviewerReviewFormBinding reviewInProgressView,
      MissionLearnerReviewerReviewScorePendingBinding reviewPendingScoreView, LinearLayout listContainer,
      MTRecyclerView reviewersListRv, RelativeLayout emptyState, AppCompatTextView submissionCountTv,
      View submissionWrapperView, SupportedDocumentView submittedListPreviewView, ViewHideDetailedReviewViewBinding viewHideDetailedReview) {
    // The local field count lets the base class size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoReviewInsightView = autoReviewInsightView;
    this.clickToPreviewTv = clickToPreviewTv;
    this.declinedView = declinedView;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.missionVideoContainer = missionVideoContainer;
    // The only renamed field: the reviewDetailsView argument, a MissionLearnerNoReviewerBinding,
    // is stored as noreviewerView. Every other stored field keeps its argument's name.
    this.noreviewerView = reviewDetailsView;
    this.reattemptBottomTv = reattemptBottomTv;
    this.reviewCompletedScoreView = reviewCompletedScoreView;
    this.reviewDeclinedScoreView = reviewDeclinedScoreView;
    this.reviewInProgressView = reviewInProgressView;
    this.reviewPendingScoreView = reviewPendingScoreView;
    this.listContainer = listContainer;
    this.reviewersListRv = reviewersListRv;
    this.emptyState = emptyState;
    this.submissionCountTv = submissionCountTv;
    this.submissionWrapperView = submissionWrapperView;
    this.submittedListPreviewView = submittedListPreviewView;
    this.viewHideDetailedReview = viewHideDetailedReview;
  }

  /**
   * Implementation is left to the subclass; the argument may be null.
   */
  public abstract void setReviewerInfo(@Nullable MissionLearnerReviewerInfoVo reviewerInfo);

  public abstract void setReviewDetails(@Nullable MissionLearnerReviewDetailsVo reviewDetails);

  @Nullable
  public MissionLearnerReviewDetailsVo getReviewDetails() {
    return reviewDetails;
  }

  public abstract void setReviewFlag(@Nullable Boolean reviewFlag);

  @Nullable
  public Boolean getReviewFlag() {
    // The result can be null, so unboxing it straight into a boolean would throw a
    // NullPointerException.
    return reviewFlag;
  }
}
