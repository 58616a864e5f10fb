/*
 * Binds a layout with an error state, a progress state and an action button. It keeps the two
 * ConstraintLayout Groups and the MaterialButton as public final fields.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ProgressGroupBinding extends ViewDataBinding {
  /**
   * A Group sets the visibility of every view it references. Toggling errorGroup or
   * progressGroup therefore shows or hides several views together.
   */
  public final Group errorGroup;

  /**
   * Its visibility, like errorGroup's, applies to each view it references. Nothing here ties the
   * two Groups together, so both can be visible at once.
   */
  public final Group progressGroup;

  /**
   * The constructor stores it once; callers attach listeners to it directly.
   */
  public final MaterialButton actionButton;

  protected ProgressGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group errorGroup, AppCompatTextView titleText, Guideline guideline, AppCompatImageView icon,
      ProgressBar progressBar, Group progressGroup, MaterialButton actionButton,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorGroup = errorGroup;
    this.progressGroup = progressGroup;
    this.actionButton = actionButton;
  }
}
