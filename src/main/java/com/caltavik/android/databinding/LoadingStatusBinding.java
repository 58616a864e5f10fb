/*
 * Abstract base for a loading status row binding that exposes a label, a value text view and their
 * ConstraintLayout container to callers.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingStatusBinding extends ViewDataBinding {
  /**
   * Public and final, so callers set the label and value text directly on these views.
   */
  public final AppCompatTextView labelView;

  public final AppCompatTextView valueView;

  public final ConstraintLayout container;

  protected LoadingStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelView, AppCompatImageView menu, ProgressBar progress,
      AppCompatTextView valueView, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.valueView = valueView;
    this.container = container;
  }
}
