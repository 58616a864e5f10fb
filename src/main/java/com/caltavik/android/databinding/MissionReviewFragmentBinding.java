/*
 * Gives a review-list screen typed access to its views: the list, the pull-to-refresh container
 * around it, the filter button and included sub-layouts that are exposed as their own bindings.
 * All six fields are final and set once in the constructor. There are no variables to bind, so
 * callers drive every view directly.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class MissionReviewFragmentBinding extends ViewDataBinding {
  /**
   * emptyState and header are bindings of included layouts, so their inner views are reached
   * through those objects rather than through this class.
   */
  public final ImageTwoTextBinding emptyState;

  public final EntityErrorBinding fab;

  public final BadgeFloatingButton filterButton;

  public final ProgressLayoutBinding header;

  public final SwipeRefreshLayout missionRefreshLayout;

  public final MTRecyclerView reviewsRecyclerview;

  /**
   * mLayoutGroup is accepted but not stored. The fab field holds errorHolder, an
   * EntityErrorBinding, while badge holds the BadgeFloatingButton passed as fab.
   */
  protected MissionReviewFragmentBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Group mLayoutGroup, final ImageTwoTextBinding emptyState,
      final EntityErrorBinding errorHolder, final BadgeFloatingButton fab,
      final ProgressLayoutBinding header, final SwipeRefreshLayout missionRefreshLayout,
      final MTRecyclerView reviewsRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.fab = errorHolder;
    this.filterButton = fab;
    this.header = header;
    this.missionRefreshLayout = missionRefreshLayout;
    this.reviewsRecyclerview = reviewsRecyclerview;
  }
}
