package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class ListFragmentBinding extends ViewDataBinding {
  public final MTRecyclerView dataContainerView;

  /**
   * The line view is passed in but not kept. Only dataContainerView is exposed.
   */
  protected ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTRecyclerView dataContainerView, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataContainerView = dataContainerView;
  }
}
