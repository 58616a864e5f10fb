package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for two constraint Groups and an action button.
 */
public abstract class ProgressGroupBinding extends ViewDataBinding {
  /**
   * A Group sets the visibility of every view it references. Toggling groupPrimary or
   * groupSecondary therefore shows or hides several views together.
   */
  public final Group groupPrimary;

  public final Group groupSecondary;

  public final MaterialButton actionButton;

  protected ProgressGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupPrimary, AppCompatTextView titleText, Guideline guideline, AppCompatImageView icon,
      ProgressBar progressBar, Group groupSecondary, MaterialButton actionButton,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPrimary = groupPrimary;
    this.groupSecondary = groupSecondary;
    this.actionButton = actionButton;
  }
}
