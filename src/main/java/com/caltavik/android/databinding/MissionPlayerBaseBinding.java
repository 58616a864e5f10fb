package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Two FrameLayout hosts, for the player and its controls. It has no binding variables.
 */
public abstract class MissionPlayerBaseBinding extends ViewDataBinding {
  public final FrameLayout playerContainer;

  public final FrameLayout controlsContainer;

  protected MissionPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout playerContainer, FrameLayout controlsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerContainer = playerContainer;
    this.controlsContainer = controlsContainer;
  }
}
