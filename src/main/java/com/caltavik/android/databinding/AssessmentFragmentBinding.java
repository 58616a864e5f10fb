/*
 * Holds typed references to the views of an assessment details screen, such as a header, score and
 * certificate areas, a recycler list and empty and error groups, plus two bindable variables: a
 * view model and an assessment details value object. A subclass must implement the two abstract
 * setters, and the getters return whatever now sits in the matching protected field, which is null
 * until something is stored there. The views of the included header are reached through
 * includedHeader, itself a binding, rather than through fields here.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.entity.details.assessment.AssessmentFragmentViewModel;
import com.caltavik.android.modules.entity.details.assessment.state.AssessmentEntityDetailsVo;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class AssessmentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ConstraintLayout cutOffFailedView;

  @NonNull
  public final ConstraintLayout cutOffPassedView;

  @NonNull
  public final AppCompatTextView entityDescriptionTextView;

  @NonNull
  public final ConstraintLayout failedCertificateView;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView finalScoreTv;

  @NonNull
  public final AppCompatTextView finalScoreValueTv;

  @NonNull
  public final AssessmentHeaderBinding includedHeader;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final ConstraintLayout passedCertificateView;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final AppCompatTextView passingScoreText;

  @NonNull
  public final MTRecyclerView recyclerView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View scoreSeparatorView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final AppCompatImageView wrongAnswerInfoIv;

  @NonNull
  public final AppCompatTextView footerText;

  @Bindable
  protected AssessmentFragmentViewModel viewModel;

  /**
   * Starts as null and is replaced through setAssessmentEntityDetailsVo, which accepts null. Bound
   * expressions reading it must cope with an absent item.
   */
  @Bindable
  protected AssessmentEntityDetailsVo assessmentItem;

  /**
   * The constructor stores 25 of the views it is given in public final fields, mostly under a
   * different name than the parameter. For example, assessmentHeaderText becomes titleText,
   * assessmentSectionCount becomes subtitleText, badge becomes cutOffPassedView, noProgressLayout
   * becomes passedCertificateView, thumbnailView becomes wrongAnswerInfoIv and toolbarTitle
   * becomes footerText. When the layout changes, match arguments by their position and this
   * mapping, not by the field names.
   */
  protected AssessmentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionLeftIcon, AppCompatImageView actionRightIcon,
      AppCompatTextView assessmentHeaderText, AppCompatTextView assessmentProgressText,
      AppCompatTextView assessmentSectionCount, Barrier bottomBarrier,
      ConstraintLayout assessmentSectionHeader, ConstraintLayout badge, ConstraintLayout constraintLayout,
      AppCompatTextView badgeCount, AppCompatImageView badgeBackground, AppCompatTextView footerButton,
      ConstraintLayout contentLayout, AppCompatImageView icon, AppCompatTextView footerDate,
      View footerDivider, Guideline guideline, AppCompatTextView footerScore,
      AppCompatTextView footerTime, AssessmentHeaderBinding includedHeader, AppCompatTextView progressAction,
      View headerDivider, AppCompatTextView leftText, ConstraintLayout noProgressLayout,
      AppCompatImageView progressBackground, AppCompatTextView progressDescription,
      View progressDivider, Group progress, AppCompatTextView progressTitle,
      AppCompatTextView progressCurrent, MTRecyclerView recyclerView,
      FrameLayout replaceContainer,
      Barrier rightActionBottomBarrier, Barrier rightActionTopBarrier, View rightDividerView,
      CardView shadow, View rightIconCover, View rightIconBackground,
      CardView rightIconContainer, View shadowBackground, View shadowBlocker, Group structuredLayout,
      AppCompatImageView structuredStyleImage, AppCompatTextView structuredText, Group thumbnailLayout,
      AppCompatImageView thumbnailView, AppCompatTextView toolbarAction,
      AppCompatTextView toolbarTitle) {
    // Hands the binding component, the root view and the count of observable local fields to
    // ViewDataBinding, which keeps them for its change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = actionLeftIcon;
    this.rightIcon = actionRightIcon;
    this.titleText = assessmentHeaderText;
    this.subtitleText = assessmentSectionCount;
    this.cutOffFailedView = assessmentSectionHeader;
    this.cutOffPassedView = badge;
    this.entityDescriptionTextView = badgeCount;
    this.failedCertificateView = contentLayout;
    this.timeText = footerDate;
    this.finalScoreTv = footerScore;
    this.finalScoreValueTv = footerTime;
    this.includedHeader = includedHeader;
    this.actionText = leftText;
    this.passedCertificateView = noProgressLayout;
    this.progressGroup = progress;
    this.passingScoreText = progressCurrent;
    this.recyclerView = recyclerView;
    this.frameContainer = replaceContainer;
    this.scoreSeparatorView = rightDividerView;
    this.cardView = rightIconContainer;
    this.emptyGroup = structuredLayout;
    this.emptyText = structuredText;
    this.errorGroup = thumbnailLayout;
    this.wrongAnswerInfoIv = thumbnailView;
    this.footerText = toolbarTitle;
  }

  /**
   * Must be implemented by a subclass; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable AssessmentFragmentViewModel viewModel);

  /**
   * The method name follows the value object's type, while the field it pairs with is called
   * assessmentItem.
   */
  public abstract void setAssessmentEntityDetailsVo(@Nullable AssessmentEntityDetailsVo assessmentItem);

  /**
   * Returns the field as it stands, with no copy or default, so the result is null until a view
   * model has been stored.
   */
  @Nullable
  public AssessmentFragmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Named after the setter rather than the field, but it returns assessmentItem directly.
   */
  @Nullable
  public AssessmentEntityDetailsVo getAssessmentEntityDetailsVo() {
    return assessmentItem;
  }
}
