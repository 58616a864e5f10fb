package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

/**
 * Base binding that exposes only the recycler view.
 */
public abstract class RecyclerViewBinding5 extends ViewDataBinding {
  public final MTRecyclerView recyclerView;

  protected RecyclerViewBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      MTRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
