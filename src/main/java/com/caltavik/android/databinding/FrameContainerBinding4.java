package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Frame container holding two nested bindings, the included layout and an error layout. It has no
 * bindable values.
 */
public abstract class FrameContainerBinding4 extends ViewDataBinding {
  @NonNull
  public final IncludedLayoutBinding includedLayout;

  @NonNull
  public final ProgressCardBinding errorLayout;

  @NonNull
  public final FrameLayout container;

  protected FrameContainerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutBinding includedLayout, ProgressCardBinding errorLayout, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.errorLayout = errorLayout;
    this.container = container;
  }
}
