/*
 * Binds a row with an image button, two text views and a ConstraintLayout container. It keeps
 * those four as public final fields under names that differ from the constructor's parameter
 * names.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonRowBinding extends ViewDataBinding {
  public final AppCompatImageButton imgBack;

  public final AppCompatTextView checkMailBackToHome;

  public final AppCompatTextView checkMailEmailSentTv;

  public final ConstraintLayout container;

  protected ImageButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatImageView leadingView, ConstraintLayout container,
      AppCompatTextView trailingText) {
    super(_bindingComponent, _root, _localFieldCount);
    // imgBack takes closeButton, checkMailBackToHome takes titleText and checkMailEmailSentTv
    // takes subtitleText, so callers must use these field names.
    this.imgBack = closeButton;
    this.checkMailBackToHome = titleText;
    this.checkMailEmailSentTv = subtitleText;
    this.container = container;
  }
}
