package com.caltavik.android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class ReviewListBinding2 extends ViewDataBinding {
  public final ImageTwoTextBinding emptyState;

  public final EntityErrorBinding fab;

  public final BadgeFloatingButton badge;

  public final ProgressLayoutBinding header;

  public final SwipeRefreshLayout refreshLayout;

  public final MTRecyclerView recyclerView;

  /**
   * mLayoutGroup is accepted but not stored. The fab field holds errorHolder, an
   * EntityErrorBinding, while badge holds the BadgeFloatingButton passed as fab.
   */
  protected ReviewListBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Group mLayoutGroup, final ImageTwoTextBinding emptyState,
      final EntityErrorBinding errorHolder, final BadgeFloatingButton fab,
      final ProgressLayoutBinding header, final SwipeRefreshLayout refreshLayout,
      final MTRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.fab = errorHolder;
    this.badge = fab;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
