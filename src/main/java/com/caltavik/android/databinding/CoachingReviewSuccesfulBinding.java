/*
 * Base binding for a review-success layout. It holds a primary and a secondary text view plus a
 * bindable message string. The static inflate methods build it from its layout resource without a
 * parent view. getMessage returns mMessage as it is, and mMessage stays null until something
 * assigns it.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class CoachingReviewSuccesfulBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @Bindable
  protected String mMessage;

  protected CoachingReviewSuccesfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatTextView primaryText,
      AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    // Returns null until a message has been stored, so callers must handle null.
    return mMessage;
  }

  @NonNull
  public static CoachingReviewSuccesfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoachingReviewSuccesfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no parent layout params
    // and is not attached. The caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<CoachingReviewSuccesfulBinding>inflateInternal(inflater, R.layout.coaching_review_succesful, null, false, component);
  }
}
