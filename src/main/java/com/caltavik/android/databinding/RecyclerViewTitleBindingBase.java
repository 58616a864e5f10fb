/*
 * Binds a title row that has no view fields, only the bindable RecyclerViewTitleVo it shows. The
 * root view stays reachable through ViewDataBinding.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.RecyclerViewTitleVo;

public abstract class RecyclerViewTitleBindingBase extends ViewDataBinding {
  @Bindable
  protected RecyclerViewTitleVo recyclerViewTitle;

  /**
   * The constructor only forwards the component, root view and local field count to
   * ViewDataBinding.
   */
  protected RecyclerViewTitleBindingBase(Object bindingComponent, View view, int localFieldCount) {
    super(bindingComponent, view, localFieldCount);
  }
}
