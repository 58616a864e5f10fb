/*
 * Binds the delete_submission_review layout, keeping only the text label view as details and
 * dropping the meta layout and both resubmit text views. The static inflate method builds the
 * layout with the default binding component and returns it typed as this class.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class DeleteSubmissionReviewBinding extends ViewDataBinding {
  public final AppCompatTextView details;

  protected DeleteSubmissionReviewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView textLabelTxt,
      final LinearLayout metaLayout, final AppCompatTextView resubmitTitle,
      final AppCompatTextView resubmitCaptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = textLabelTxt;
  }

  @NonNull
  public static DeleteSubmissionReviewBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed, or null if none
    // was set.
    return DeleteSubmissionReviewBinding.inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * android.databinding library to support backwards compatible APIs.
   */
  @Deprecated
  @NonNull
  public static DeleteSubmissionReviewBinding inflateInternal(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // With no parent and attachToRoot false, the view comes back detached and the root layout
    // params in the XML are not applied, so the caller must add it to a parent itself.
    return (DeleteSubmissionReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.delete_submission_review, null, false, bindingComponent);
  }
}
