/*
 * Abstract binding that exposes a FrameLayout and the nested binding of an included ProgressCard
 * layout. Both are fixed once in the constructor.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
  public final FrameLayout rootPlayerView;

  /**
   * A nested binding rather than a view, so the views of the included layout are reached through
   * its own fields or its getRoot().
   */
  public final ProgressCardBinding viewRetry;

  /**
   * rootPlayerView is the FrameLayout. viewRetry is the nested binding passed as includedHolder.
   */
  protected FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootPlayerView, ProgressCardBinding includedHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootPlayerView = rootPlayerView;
    this.viewRetry = includedHolder;
  }
}
