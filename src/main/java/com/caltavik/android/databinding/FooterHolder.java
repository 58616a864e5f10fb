/*
 * Exposes five views of a learner form footer row and declares three bindable values: a listener,
 * the form data and a label string. Callers supply those values through the abstract setters. The
 * protected fields give a subclass a place to keep them.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.basebottomsheet.LearnerFormListener;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData;

public abstract class FooterHolder extends ViewDataBinding {
  public final ConstraintLayout root;

  public final LinearLayout actionContainer;

  public final ConstraintLayout content;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView footerText;

  /**
   * This field is protected rather than private so the generated subclass can read it; callers go
   * through setLearnerFormListener instead.
   */
  protected LearnerFormListener mListener;

  protected LearnerFormData mFormData;

  protected String label;

  protected FooterHolder(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, LinearLayout actionContainer, AppCompatImageView badge,
      AppCompatImageView icon, ConstraintLayout content, AppCompatTextView captionText,
      AppCompatTextView footerText, AppCompatTextView labelText, AppCompatTextView subtitleText,
      AppCompatTextView titleText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.actionContainer = actionContainer;
    this.content = content;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public abstract void setLearnerFormListener(LearnerFormListener listener);

  public abstract void setFormData(LearnerFormData formData);

  public abstract void setTitle(String label);
}
