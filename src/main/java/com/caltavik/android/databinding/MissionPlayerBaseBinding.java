/*
 * Exposes pptPlayerContainer and videoPlayerContainer, two FrameLayouts, and declares no bindable
 * values.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MissionPlayerBaseBinding extends ViewDataBinding {
  public final FrameLayout pptPlayerContainer;

  public final FrameLayout videoPlayerContainer;

  protected MissionPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout pptPlayerContainer, FrameLayout videoPlayerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pptPlayerContainer = pptPlayerContainer;
    this.videoPlayerContainer = videoPlayerContainer;
  }
}
