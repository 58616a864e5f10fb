/*
 * Wraps a frame layout with two included layouts, exposed as nested bindings, so their views are
 * reached through feedbackBar and footerBinding.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding4 extends ViewDataBinding {
  @NonNull
  public final FrameHeaderBinding feedbackBar;

  @NonNull
  public final ProgressCardBinding footerBinding;

  @NonNull
  public final FrameLayout container;

  /**
   * Parameters are renamed as they are stored: includedLayout becomes feedbackBar and errorLayout
   * becomes footerBinding.
   */
  protected FrameContainerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      FrameHeaderBinding includedLayout, ProgressCardBinding errorLayout, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackBar = includedLayout;
    this.footerBinding = errorLayout;
    this.container = container;
  }
}
