/*
 * Keeps references to a card's five views (title text, icon, progress bar, action button and
 * content layout). It also exposes each view under extra alias fields, so code written against
 * retry or error names reaches the same objects. No field holds a view of its own; every alias is
 * the same reference as one of the five originals.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatImageView iconImage;

  public final ProgressBar progressBar;

  public final AppCompatButton actionButton;

  public final ConstraintLayout contentLayout;

  // The same five views under the names most screens read (binding.viewRetry.retryView ...).
  public final ConstraintLayout retryView;

  public final ConstraintLayout errorLayout;

  public final AppCompatImageView errorImage;

  public final AppCompatImageView errorImageView;

  public final AppCompatTextView errorDescriptionTv;

  public final ProgressBar retryProgressbar;

  public final AppCompatButton retryButton;

  public final AppCompatButton retryTv;

  public final AppCompatImageView retryImage;

  public final AppCompatTextView retryMessage;

  protected ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage, ProgressBar progressBar,
      AppCompatButton actionButton, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    // Each alias is assigned from a constructor argument rather than looked up, so changing
    // retryView's visibility also changes contentLayout and errorLayout. Per view, the icon has
    // three aliases, the title two, the button two, the layout two and the bar one.
    this.retryView = contentLayout;
    this.errorLayout = contentLayout;
    this.errorImage = iconImage;
    this.errorImageView = iconImage;
    this.errorDescriptionTv = titleText;
    this.retryProgressbar = progressBar;
    this.retryButton = actionButton;
    this.retryTv = actionButton;
    this.retryImage = iconImage;
    this.retryMessage = titleText;
  }
}
