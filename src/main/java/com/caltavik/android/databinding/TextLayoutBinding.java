/*
 * Keeps a text view as actionButton and a ConstraintLayout as mainView, both public final, for a
 * layout whose constructor also receives title, subtitle and icon views.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for an action text view and its ConstraintLayout root, mainView. It declares no bound variables.
 */
public abstract class TextLayoutBinding extends ViewDataBinding {
  public final AppCompatTextView actionButton;

  public final ConstraintLayout mainView;

  protected TextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView, ConstraintLayout container, AppCompatTextView titleText,
      AppCompatImageView iconView, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // actionButton takes the textView argument and is an AppCompatTextView, not a button widget.
    // mainView takes container.
    this.actionButton = textView;
    this.mainView = container;
  }
}
