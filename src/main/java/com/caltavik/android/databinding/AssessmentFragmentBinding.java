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

/**
 * Binding for the assessment details screen. It exposes a fixed set of views as final fields and
 * two bindable values: the view model and the assessment item.
 */
public abstract class AssessmentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionLeftIcon;

  @NonNull
  public final AppCompatImageView actionRightIcon;

  @NonNull
  public final AppCompatTextView assessmentHeaderText;

  @NonNull
  public final AppCompatTextView assessmentSectionCount;

  @NonNull
  public final ConstraintLayout assessmentSectionHeader;

  @NonNull
  public final ConstraintLayout badge;

  @NonNull
  public final AppCompatTextView badgeCount;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView footerDate;

  @NonNull
  public final AppCompatTextView footerScore;

  @NonNull
  public final AppCompatTextView footerTime;

  @NonNull
  public final PlainBinding includedHeader;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final ConstraintLayout noProgressLayout;

  @NonNull
  public final Group progress;

  @NonNull
  public final AppCompatTextView progressCurrent;

  @NonNull
  public final MTRecyclerView recyclerView;

  @NonNull
  public final FrameLayout replaceContainer;

  @NonNull
  public final View rightDividerView;

  @NonNull
  public final CardView rightIconContainer;

  @NonNull
  public final Group structuredLayout;

  @NonNull
  public final AppCompatTextView structuredText;

  @NonNull
  public final Group thumbnailLayout;

  @NonNull
  public final AppCompatImageView thumbnailView;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Starts as null. It is set through setViewModel, which subclasses implement and which accepts
   * null.
   */
  @Bindable
  protected AssessmentFragmentViewModel mViewModel;

  /**
   * Starts as null and is replaced through setAssessmentItem, which accepts null. Bound
   * expressions reading it must cope with an absent item.
   */
  @Bindable
  protected AssessmentEntityDetailsVo mAssessmentItem;

  /**
   * The argument list is positional, so subclasses must pass views in exactly this order.
   * Neighbouring parameters often share a type, so a swap would still compile.
   */
  protected AssessmentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionLeftIcon, AppCompatImageView actionRightIcon,
      AppCompatTextView assessmentHeaderText, AppCompatTextView assessmentProgressText,
      AppCompatTextView assessmentSectionCount, Barrier bottomBarrier,
      ConstraintLayout assessmentSectionHeader, ConstraintLayout badge, ConstraintLayout constraintLayout,
      AppCompatTextView badgeCount, AppCompatImageView badgeBackground, AppCompatTextView footerButton,
      ConstraintLayout contentLayout, AppCompatImageView icon, AppCompatTextView footerDate,
      View footerDivider, Guideline guideline, AppCompatTextView footerScore,
      AppCompatTextView footerTime, PlainBinding includedHeader, AppCompatTextView progressAction,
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
    // Java requires the superclass call first. localFieldCount tells the base class how many
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each is assigned exactly once here. The order of these assignments
    // does not matter.
    this.actionLeftIcon = actionLeftIcon;
    this.actionRightIcon = actionRightIcon;
    this.assessmentHeaderText = assessmentHeaderText;
    this.assessmentSectionCount = assessmentSectionCount;
    this.assessmentSectionHeader = assessmentSectionHeader;
    this.badge = badge;
    this.badgeCount = badgeCount;
    this.contentLayout = contentLayout;
    this.footerDate = footerDate;
    this.footerScore = footerScore;
    this.footerTime = footerTime;
    this.includedHeader = includedHeader;
    this.leftText = leftText;
    this.noProgressLayout = noProgressLayout;
    this.progress = progress;
    this.progressCurrent = progressCurrent;
    this.recyclerView = recyclerView;
    this.replaceContainer = replaceContainer;
    this.rightDividerView = rightDividerView;
    this.rightIconContainer = rightIconContainer;
    this.structuredLayout = structuredLayout;
    this.structuredText = structuredText;
    this.thumbnailLayout = thumbnailLayout;
    this.thumbnailView = thumbnailView;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Accepts null per its annotation, so bound expressions must handle a missing view model.
   */
  public abstract void setViewModel(@Nullable AssessmentFragmentViewModel viewModel);

  public abstract void setAssessmentItem(@Nullable AssessmentEntityDetailsVo assessmentItem);
}
