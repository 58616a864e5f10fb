package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for four image views, a title and a frame container, all from one layout.
 */
public abstract class IconPairBinding extends ViewDataBinding {
  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final AppCompatTextView titleText;

  public final FrameLayout iconContainer;

  public final AppCompatImageView startIcon;

  public final AppCompatImageView endIcon;

  /**
   * Every view argument becomes a final field, so callers reach the views directly without
   * findViewById. The fields stay tied to this one inflated hierarchy.
   */
  protected IconPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView titleText,
      FrameLayout iconContainer, AppCompatImageView startIcon, AppCompatImageView endIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.iconContainer = iconContainer;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
  }
}
