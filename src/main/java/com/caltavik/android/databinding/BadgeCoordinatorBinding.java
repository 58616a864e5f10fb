/*
 * Abstract binding that exposes six views of a list screen: a filter button, the
 * CoordinatorLayout, the list, and an empty-state group with its image and text. A concrete
 * subclass passes eight views by position to the constructor, which keeps six as public final
 * fields. The Guideline and the ConstraintLayout argument are not stored, so callers reach those
 * only through getRoot().
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class BadgeCoordinatorBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so one call
   * shows or hides the whole empty state.
   */
  public final Group emptyScreenGroup;

  public final BadgeFloatingButton fabFilter;

  public final CoordinatorLayout coordinatorLayout;

  public final MTRecyclerView performanceEntityList;

  public final AppCompatImageView emptyImage;

  public final AppCompatTextView emptyText;

  /**
   * The emptyScreenGroup field holds the Group argument named errorMessage, not the ConstraintLayout argument
   * named group. The empty image and empty text are the last two arguments.
   */
  protected BadgeCoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group errorMessage, BadgeFloatingButton fabFilter, ConstraintLayout emptyScreenGroup, Guideline historyGrid,
      CoordinatorLayout coordinatorLayout, MTRecyclerView performanceEntityList,
      AppCompatImageView emptyImage, AppCompatTextView emptyText) {
    // ViewDataBinding's constructor must run first, so the fields are only assigned after the root
    // and component are recorded.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyScreenGroup = errorMessage;
    this.fabFilter = fabFilter;
    this.coordinatorLayout = coordinatorLayout;
    this.performanceEntityList = performanceEntityList;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }
}
