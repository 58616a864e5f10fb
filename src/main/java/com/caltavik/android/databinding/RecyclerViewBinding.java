/*
 * Binds a layout whose only kept view is one recycler list, exposed under two public final names.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
  public final MTRecyclerView entityRecyclerView;

  /** The same list, under the name the recently assigned screen reads. */
  public final MTRecyclerView recentlyAssignedRecyclerView;

  protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTRecyclerView entityRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entityRecyclerView = entityRecyclerView;
    // Both fields point to one object. An adapter set through recentlyAssignedRecyclerView is
    // returned by entityRecyclerView.getAdapter().
    this.recentlyAssignedRecyclerView = entityRecyclerView;
  }
}
