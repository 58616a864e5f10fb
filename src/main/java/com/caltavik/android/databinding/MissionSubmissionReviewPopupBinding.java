/*
 * Declares the views of a submission review popup and inflates it from the
 * mission_submission_review_fragment_popup_submission_unrelevant layout. The one-argument inflate
 * supplies the default binding component and delegates to the deprecated two-argument form. That
 * form inflates with no parent and without attaching. The constructor fills most fields from
 * arguments whose names differ from the field names.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class MissionSubmissionReviewPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView rightButtonTv;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatImageView submissionNotRelevantTickIv;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final View submissionNotUptoMarkDivider;

  @NonNull
  public final AppCompatTextView submissionNotUptoMarkInfoTv;

  @NonNull
  public final AppCompatImageView submissionNotUptoMarkTickIv;

  @NonNull
  public final AppCompatTextView submissionNotUptoMarkTv;

  @NonNull
  public final ConstraintLayout footerView;

  protected MissionSubmissionReviewPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeButton, AppCompatTextView titleText,
      ConstraintLayout footerView, AppCompatTextView rightButtonTv, AppCompatTextView messageText,
      View submissionNotRelevantTickIv, AppCompatTextView actionText, AppCompatImageView submissionNotUptoMarkDivider,
      AppCompatTextView submissionNotUptoMarkInfoTv, View submissionNotUptoMarkTickIv, AppCompatTextView submissionNotUptoMarkTv,
      AppCompatImageView actionIcon, AppCompatTextView nestedActionText, Guideline separatorLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only closeButton here and footerView below take the argument of the same name.
    this.closeButton = closeButton;
    // The other fields come from differently named arguments: titleText holds the rightButtonTv
    // argument, messageText holds actionText, submissionNotRelevantTickIv holds
    // submissionNotUptoMarkDivider, and submissionNotUptoMarkTv holds nestedActionText.
    this.titleText = rightButtonTv;
    this.rightButtonTv = messageText;
    this.messageText = actionText;
    this.submissionNotRelevantTickIv = submissionNotUptoMarkDivider;
    this.actionText = submissionNotUptoMarkInfoTv;
    this.submissionNotUptoMarkDivider = submissionNotUptoMarkTickIv;
    this.submissionNotUptoMarkInfoTv = submissionNotUptoMarkTv;
    this.submissionNotUptoMarkTickIv = actionIcon;
    this.submissionNotUptoMarkTv = nestedActionText;
    this.footerView = footerView;
  }

  @NonNull
  public static MissionSubmissionReviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was set globally through DataBindingUtil, and may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissionSubmissionReviewPopupBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attach set to false returns a detached root, which the caller must place
    // in a container itself.
    return ViewDataBinding.<MissionSubmissionReviewPopupBinding>inflateInternal(inflater, R.layout.mission_submission_review_fragment_popup_submission_unrelevant, null, false, component);
  }
}
