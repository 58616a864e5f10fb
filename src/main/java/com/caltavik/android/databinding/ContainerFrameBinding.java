/*
 * Abstract binding base that exposes a single FrameLayout, called container, from its layout.
 * Subclasses pass in that view and the observed-field count.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ContainerFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
