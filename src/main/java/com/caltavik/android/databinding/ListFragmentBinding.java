package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class ListFragmentBinding extends ViewDataBinding {
  public final MTRecyclerView recyclerView;

  /**
   * The line view is passed in but not kept. Only recyclerView is exposed.
   */
  protected ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTRecyclerView recyclerView, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
