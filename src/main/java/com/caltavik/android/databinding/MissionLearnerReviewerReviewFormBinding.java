/*
 * Base binding for a reviewer's review form. It exposes the form container, a file preview area
 * and the reviewer's role and date texts. It also declares an abstract setter for the reviewer
 * info model.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo;

public abstract class MissionLearnerReviewerReviewFormBinding extends ViewDataBinding {
  public final LinearLayout mainView;

  public final FrameLayout formContainer;

  public final ConstraintLayout previewFileView;

  public final AppCompatTextView previewFileViewTv;

  public final AppCompatTextView roleText;

  public final AppCompatTextView dateText;

  protected MissionLearnerReviewerInfoVo mReviewerInfo;

  /**
   * avatarIcon is dropped. headerLayout becomes mainView, frameLayout becomes formContainer,
   * infoLayout becomes previewFileView and nameText becomes previewFileViewTv.
   */
  protected MissionLearnerReviewerReviewFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, FrameLayout frameLayout, ConstraintLayout infoLayout,
      AppCompatImageView avatarIcon, AppCompatTextView nameText, AppCompatTextView roleText,
      AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = headerLayout;
    this.formContainer = frameLayout;
    this.previewFileView = infoLayout;
    this.previewFileViewTv = nameText;
    this.roleText = roleText;
    this.dateText = dateText;
  }

  /**
   * Left abstract, so each concrete subclass decides how the value is stored.
   */
  public abstract void setReviewerInfo(MissionLearnerReviewerInfoVo reviewerInfo);
}
