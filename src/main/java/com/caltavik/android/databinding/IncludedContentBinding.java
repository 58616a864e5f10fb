/*
 * Exposes an included content card with title, subtitle, icon, action, detail, value and status
 * texts inside a ConstraintLayout container. It declares five bindable inputs through abstract
 * setters: two kinds of form data, a reviewed flag, a description string and a submission review
 * state. Three protected fields hold values for the subclass, and their names do not match the
 * setter names one to one.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.felix.beans.enity.form.FormData;

/**
 * Two FormData types meet here. setFelixFormData takes the imported bean, while setFormData
 * names the coaching class by its full path to avoid the name clash.
 */
public abstract class IncludedContentBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final ImageView icon;

  public final FrameLayout iconContainer;

  public final AppCompatTextView actionText;

  public final ConstraintLayout container;

  public final AppCompatTextView detailText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView statusText;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false; setReviewed takes the
   * same type.
   */
  protected Boolean expanded;

  protected String text;

  protected FormData formData;

  protected IncludedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView bodyText, AppCompatTextView subtitleText,
      ImageView icon, LinearLayout actionContainer, AppCompatTextView captionText,
      FrameLayout iconContainer, View share, AppCompatTextView actionText,
      ConstraintLayout container, AppCompatTextView detailText, AppCompatTextView valueText,
      AppCompatTextView hintText, AppCompatTextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.actionText = actionText;
    this.container = container;
    this.detailText = detailText;
    this.valueText = valueText;
    this.statusText = statusText;
  }

  public abstract void setFormData(com.caltavik.android.vos.coaching.FormData coachingFormData);

  public abstract void setFelixFormData(FormData formData);

  /**
   * The parameter is named expanded to match the protected field, not the setter name.
   */
  public abstract void setReviewed(Boolean expanded);

  public abstract void setDescription(String text);

  /**
   * The review state type is written out by its full name because the class is not imported here.
   */
  public abstract void setDetails(com.caltavik.android.reviewer.mission.details.SubmissionReviewModelState details);
}
