/*
 * Drives a mission form submission confirmation view from six bindable inputs: a FormData, title
 * and subtitle strings, and confirmed, cancellable and expanded flags. Each input has an abstract
 * setter for a subclass to implement and a getter that returns the field as it is, so a getter
 * gives null until its field is written. inflate takes no parent and always inflates
 * mission_form_submission_layout_confirmation with a null root and attachToRoot false.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.felix.beans.enity.form.FormData;
import com.splunk.android.R;

public abstract class MissionFormSubmissionConfirmationBinding extends ViewDataBinding {
  public final ImageView arrowIV;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  public final AppCompatTextView actionText;

  public final TextView labelText;

  public final TextView detailText;

  public final View divider;

  @Bindable
  protected FormData mFormData;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * A boxed Boolean, so null is possible alongside true and false, and unboxing it without a check
   * would throw.
   */
  @Bindable
  protected Boolean mConfirmed;

  @Bindable
  protected Boolean mCancellable;

  @Bindable
  protected Boolean mExpanded;

  /**
   * Of twelve view arguments only seven are kept. confirm, cancel, collapse, filterLabel and dot
   * are dropped. arrowIV, actionText, labelText and detailText take closePopup, clearAll,
   * filterSubLabel and filterCategory.
   */
  protected MissionFormSubmissionConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closePopup, ImageView confirm, AppCompatTextView title,
      AppCompatTextView cancel, AppCompatTextView message, AppCompatTextView collapse,
      AppCompatTextView clearAll, TextView filterLabel, TextView filterSubLabel, TextView filterCategory,
      View divider, View dot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIV = closePopup;
    this.titleText = title;
    this.messageText = message;
    this.actionText = clearAll;
    this.labelText = filterSubLabel;
    this.detailText = filterCategory;
    this.divider = divider;
  }

  public abstract void setFormData(@Nullable FormData formData);

  public abstract void setConfirmed(@Nullable Boolean confirmed);

  public abstract void setCancellable(@Nullable Boolean cancellable);

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  @Nullable
  public FormData getFormData() {
    return mFormData;
  }

  @Nullable
  public Boolean getConfirmed() {
    return mConfirmed;
  }

  @Nullable
  public Boolean getCancellable() {
    return mCancellable;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * Because root is null, the layout attributes of the root element have no parent to resolve
   * against. A caller that adds the returned root to a container must supply layout params itself.
   */
  @NonNull
  public static MissionFormSubmissionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissionFormSubmissionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mission_form_submission_layout_confirmation, null, false, component);
  }
}
