/*
 * Base binding for a pending review score, holding title, rating and comment texts in a container
 * plus a bindable review details model.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo;

public abstract class MissionLearnerReviewerReviewScorePendingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final AppCompatTextView commentView;

  @NonNull
  public final AppCompatTextView ratingView;

  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  protected MissionLearnerReviewDetailsVo mReviewDetails;

  /**
   * Parameter order is title, container, rating, comment, which differs from the field order;
   * cnlContainer becomes mainView.
   */
  protected MissionLearnerReviewerReviewScorePendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleView, ConstraintLayout cnlContainer,
      AppCompatTextView ratingView, AppCompatTextView commentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.mainView = cnlContainer;
    this.ratingView = ratingView;
    this.commentView = commentView;
  }

  /**
   * Accepts null, which leaves the model unset.
   */
  public abstract void setReviewDetails(@Nullable MissionLearnerReviewDetailsVo reviewDetails);
}
