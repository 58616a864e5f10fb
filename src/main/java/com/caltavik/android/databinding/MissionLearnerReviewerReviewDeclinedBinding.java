package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo;

/**
 * Only the root, mainView, is kept. statusIcon has no field, and reviewerInfo has no backing field declared here.
 */
public abstract class MissionLearnerReviewerReviewDeclinedBinding extends ViewDataBinding {
  public final ConstraintLayout mainView;

  protected MissionLearnerReviewerReviewDeclinedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, AppCompatImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = root;
  }

  public abstract void setReviewerInfo(MissionLearnerReviewerInfoVo reviewerInfo);
}
