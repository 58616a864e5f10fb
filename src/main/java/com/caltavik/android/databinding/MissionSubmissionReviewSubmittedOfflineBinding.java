/*
 * Abstract binding base for the submitted-offline popup layout. It exposes the message text view
 * and offers static inflate helpers that build the binding from that layout with no parent view.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class MissionSubmissionReviewSubmittedOfflineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView messageText;

  protected MissionSubmissionReviewSubmittedOfflineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, AppCompatTextView messageText,
      AppCompatTextView myAttemptsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  @NonNull
  public static MissionSubmissionReviewSubmittedOfflineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the library's default DataBindingComponent, which is null unless one has been
    // installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MissionSubmissionReviewSubmittedOfflineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. No parent layout params are applied, and
    // the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mission_submission_review_fragment_popup_submit_review_submitted_offline, null, false, component);
  }
}
