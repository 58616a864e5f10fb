package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a ConstraintLayout holding title, subtitle and footer texts.
 */
public abstract class ThreeTextBinding extends ViewDataBinding {
  /**
   * This is a field, separate from ViewDataBinding's getRoot(). It holds the ConstraintLayout
   * passed to the constructor.
   */
  public final ConstraintLayout root;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView footerText;

  protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
