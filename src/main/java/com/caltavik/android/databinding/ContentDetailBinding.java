/*
 * Gives a content detail screen typed access to a counter text, a drawer button, a score text, a
 * review submit button, the main layout and a countdown timer. It also declares an abstract setter
 * through which a subclass receives a ContentDetailViewModel, which may be null.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.caltavik.android.base.view.CountDownView;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel;

public abstract class ContentDetailBinding extends ViewDataBinding {
  public final AppCompatTextView visitLaterCount;

  public final AppCompatImageButton drawerButton;

  public final AppCompatTextView assessmentScoreTextView;

  public final MaterialButton btnReviewSubmit;

  public final ConstraintLayout mainView;

  public final CountDownView timerView;

  /**
   * startGuide and extraGuide are not stored. The remaining views are kept by position:
   * visitLaterCount gets titleText, drawerButton gets actionButton, assessmentScoreTextView gets
   * durationText, btnReviewSubmit gets startButton, mainView gets contentLayout and timerView gets
   * countdown.
   */
  protected ContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageButton actionButton,
      AppCompatTextView durationText, MaterialButton startButton, Guideline startGuide,
      Guideline extraGuide, ConstraintLayout contentLayout, CountDownView countdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visitLaterCount = titleText;
    this.drawerButton = actionButton;
    this.assessmentScoreTextView = durationText;
    this.btnReviewSubmit = startButton;
    this.mainView = contentLayout;
    this.timerView = countdown;
  }

  public abstract void setViewModel(@Nullable ContentDetailViewModel viewModel);
}
