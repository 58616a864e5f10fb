/*
 * Base binding for a declined review score, holding the name, value and container views and an
 * abstract setter for the review details model.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo;

public abstract class MissionLearnerReviewerReviewScoreDeclinedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final AppCompatTextView valueText;

  protected MissionLearnerReviewDetailsVo details;

  /**
   * detailsContainer is stored as mainView. nameText and valueText keep their names.
   */
  protected MissionLearnerReviewerReviewScoreDeclinedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView nameText, ConstraintLayout detailsContainer,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.mainView = detailsContainer;
    this.valueText = valueText;
  }

  public abstract void setDetails(@Nullable MissionLearnerReviewDetailsVo details);
}
