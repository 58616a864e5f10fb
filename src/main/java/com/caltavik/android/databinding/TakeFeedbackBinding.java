/*
 * Holds the views of a feedback form: a rating bar, a text input for written feedback under a
 * constraint group, and several text views for welcome, rating prompt and submit. It declares no
 * bindable variables, so callers work through its view fields. They normally create it with the
 * three-argument inflate, which forwards to the four-argument overload with the default binding
 * component.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.splunk.android.R;

public abstract class TakeFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Group feedbackTextGroup;

  @NonNull
  public final TextInputEditText feedbackTv;

  @NonNull
  public final AppCompatTextView rateExperienceTv;

  @NonNull
  public final AppCompatTextView submitFeedbackTv;

  @NonNull
  public final AppCompatTextView welcomeTextTv;

  @NonNull
  public final RatingBar feedbackRatingBar;

  /**
   * Parameters and fields share names, and each one is assigned exactly once. The rating bar comes
   * first in the parameter list but is declared last among the fields.
   */
  protected TakeFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar feedbackRatingBar, Group feedbackTextGroup,
      TextInputEditText feedbackTv,
      AppCompatTextView rateExperienceTv, AppCompatTextView submitFeedbackTv,
      AppCompatTextView welcomeTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackRatingBar = feedbackRatingBar;
    this.feedbackTextGroup = feedbackTextGroup;
    this.feedbackTv = feedbackTv;
    this.rateExperienceTv = rateExperienceTv;
    this.submitFeedbackTv = submitFeedbackTv;
    this.welcomeTextTv = welcomeTextTv;
  }

  @NonNull
  public static TakeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; otherwise root, which may be
    // null, only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.take_feedback, root, attachToRoot, component);
  }
}
