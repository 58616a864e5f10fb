/*
 * Exposes the open button of a handout layout, while ViewDataBinding keeps the root view.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HandoutBinding extends ViewDataBinding {
  @NonNull
  public final Button openButton;

  /**
   * The Button argument is the one kept as openButton. The image and text arguments are matched by
   * their position in the parameter list.
   */
  protected HandoutBinding(Object bindingComponent, View view, int localFieldCount, Button button,
      AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
    super(bindingComponent, view, localFieldCount);
    this.openButton = button;
  }
}
