/*
 * Exposes one custom ModuleProgressView from a module progress layout; it declares no bindable
 * variables.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.caltavik.android.modules.entity.details.ModuleProgressView;

public abstract class ModuleProgressBinding extends ViewDataBinding {
  @NonNull
  public final ModuleProgressView moduleProgressView;

  /**
   * Of the three views passed in, only moduleProgressView is kept in a field.
   */
  protected ModuleProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, FragmentContainerView fragmentContainer, ModuleProgressView moduleProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleProgressView = moduleProgressView;
  }
}
