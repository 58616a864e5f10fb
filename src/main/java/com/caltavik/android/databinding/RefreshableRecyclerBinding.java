/*
 * Binds a list screen built around a SwipeRefreshLayout and an MTRecyclerView, with nested
 * bindings for an empty state, an error holder and a progress header, plus a BadgeFloatingButton.
 * The constructor keeps each child view it receives except the constraint Group named emptyGroup.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class RefreshableRecyclerBinding extends ViewDataBinding {
  public final SwipeRefreshLayout refreshLayout;

  public final ImageTwoTextBinding emptyState;

  public final EntityErrorBinding toolbar;

  public final BadgeFloatingButton filterButton;

  public final ProgressLayoutBinding header;

  public final MTRecyclerView sessionRecyclerview;

  protected RefreshableRecyclerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final SwipeRefreshLayout refreshLayout, final Group emptyGroup,
      final ImageTwoTextBinding emptyState, final EntityErrorBinding errorHolder,
      final BadgeFloatingButton filterButton, final ProgressLayoutBinding header,
      final MTRecyclerView sessionRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.emptyState = emptyState;
    // The field named toolbar holds the errorHolder argument, an EntityErrorBinding, so the error
    // holder's views are reached through toolbar.
    this.toolbar = errorHolder;
    this.filterButton = filterButton;
    this.header = header;
    this.sessionRecyclerview = sessionRecyclerview;
  }
}
