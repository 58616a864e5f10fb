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

/**
 * Base binding for a learner review screen. Fields typed as a Binding class are child bindings of
 * included layouts, not views, so their views are reached through them. A concrete subclass
 * implements the abstract setters.
 */
public abstract class MissionLearnerReviewBinding extends ViewDataBinding {
  /**
   * Bound variables. Each stays null until its setter runs, and each getter below returns the last
   * stored value as is.
   */
  protected MissionLearnerReviewerInfoVo mReviewerInfo;
  protected MissionLearnerReviewDetailsVo mReviewDetails;
  /**
   * This is a boxed Boolean, so it has three states: null (never set or cleared), true and false.
   * Unboxing it without a null check throws.
   */
  protected Boolean mReviewFlag;
  protected MissionLearnerReviewerReviewsFragmentViewModel mViewModel;

  @NonNull
  public final ReviewSummaryBinding reviewerHeader;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final MissionLearnerReviewerReviewDeclinedBinding reviewerName;
  @NonNull
  public final ProgressLayoutBinding toolbar;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final ImageTextBinding reviewDetailsView;
  @NonNull
  public final AppCompatTextView statusText;
  @NonNull
  public final MissionLearnerReviewDetailsBinding2 reviewStatus;
  @NonNull
  public final MissionLearnerReviewActionBinding reviewAction;
  @NonNull
  public final ReviewerInfoBinding2 footer;
  @NonNull
  public final MissionLearnerReviewDetailsBinding3 header;
  @NonNull
  public final LinearLayout listContainer;
  @NonNull
  public final MTRecyclerView recyclerView;
  @NonNull
  public final RelativeLayout emptyState;
  @NonNull
  public final AppCompatTextView emptyText;
  @NonNull
  public final View divider;
  @NonNull
  public final SupportedDocumentView documentView;
  @NonNull
  public final FlagBinding documentBinding;

  /**
   * The barrier and description layout are passed in but get no field, so code that needs them
   * must find them in the view tree.
   */
  protected MissionLearnerReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewSummaryBinding reviewerHeader, Barrier barrier, AppCompatTextView titleText,
      RelativeLayout descriptionLayout, MissionLearnerReviewerReviewDeclinedBinding reviewerName,
      ProgressLayoutBinding toolbar, ConstraintLayout contentLayout, FrameLayout container,
      ImageTextBinding reviewDetailsView, AppCompatTextView statusText,
      MissionLearnerReviewDetailsBinding2 reviewStatus,
      MissionLearnerReviewActionBinding reviewAction, ReviewerInfoBinding2 footer,
      MissionLearnerReviewDetailsBinding3 header, LinearLayout listContainer,
      MTRecyclerView recyclerView, RelativeLayout emptyState, AppCompatTextView emptyText,
      View divider, SupportedDocumentView documentView, FlagBinding documentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewerHeader = reviewerHeader;
    this.titleText = titleText;
    this.reviewerName = reviewerName;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.container = container;
    this.reviewDetailsView = reviewDetailsView;
    this.statusText = statusText;
    this.reviewStatus = reviewStatus;
    this.reviewAction = reviewAction;
    this.footer = footer;
    this.header = header;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
    this.emptyText = emptyText;
    this.divider = divider;
    this.documentView = documentView;
    this.documentBinding = documentBinding;
  }

  /**
   * Accepts null, which clears the bound reviewer info.
   */
  public abstract void setReviewerInfo(@Nullable MissionLearnerReviewerInfoVo reviewerInfo);

  public abstract void setReviewDetails(@Nullable MissionLearnerReviewDetailsVo reviewDetails);

  /**
   * Returns what setReviewDetails last stored, or null if nothing was stored.
   */
  @Nullable
  public MissionLearnerReviewDetailsVo getReviewDetails() {
    return mReviewDetails;
  }

  public abstract void setReviewFlag(@Nullable Boolean reviewFlag);

  @Nullable
  public Boolean getReviewFlag() {
    return mReviewFlag;
  }
}
