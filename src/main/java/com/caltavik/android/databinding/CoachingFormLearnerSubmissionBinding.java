/*
 * Base binding for a learner submission section. It keeps the title text, content layout and
 * subtitle text from the inflated layout, and has a view-model slot that is filled through an
 * abstract setter.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.entity.details.coaching.CoachingLearnerViewModel;

public abstract class CoachingFormLearnerSubmissionBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView subtitleText;

  protected CoachingLearnerViewModel mViewModel;

  /**
   * Arguments are matched by position. titleText comes before the guideline and divider, and
   * subtitleText comes after contentLayout, so two text views of the same type can be swapped
   * without a compile error.
   */
  protected CoachingFormLearnerSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, Guideline guideline, View divider, ConstraintLayout contentLayout,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
  }

  /**
   * This is abstract, so the concrete binding decides how the model reaches mViewModel and the
   * views.
   */
  public abstract void setViewModel(CoachingLearnerViewModel viewModel);
}
