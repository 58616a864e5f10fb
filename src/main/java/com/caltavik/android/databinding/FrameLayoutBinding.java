package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final FooterBinding includedContent;

  /**
   * container is the FrameLayout. includedContent is the nested binding passed as includedHolder.
   */
  protected FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FooterBinding includedHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includedContent = includedHolder;
  }
}
