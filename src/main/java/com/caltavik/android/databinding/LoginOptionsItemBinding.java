/*
 * Keeps the icon and title views of a login-option row for callers to fill in directly, since
 * nothing here binds data into them.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * One login-option row: an icon and a title, with no bindable variables.
 */
public abstract class LoginOptionsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The image view argument becomes icon and the text view argument becomes title.
   */
  protected LoginOptionsItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView,
      AppCompatTextView appCompatTextView) {
    super(bindingComponent, view, localFieldCount);
    this.icon = appCompatImageView;
    this.title = appCompatTextView;
  }
}
