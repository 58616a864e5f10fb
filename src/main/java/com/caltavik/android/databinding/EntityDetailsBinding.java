/*
 * Holds the views of an entity details screen: a file selection view, a badge floating action
 * button, an empty state made of an image, a layout and a text, an included ProgressLayoutBinding
 * as header, and an MTRecyclerView for the list. No bindable variables or setters are declared, so
 * this binding only gives typed view access.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.entity.details.SelectionView;
import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class EntityDetailsBinding extends ViewDataBinding {
  public final SelectionView dvFiles;

  public final BadgeFloatingButton fab;

  public final AppCompatImageView ivEmpty;

  public final ConstraintLayout filtersEmptyCL;

  public final AppCompatTextView filtersEmptyTv;

  public final ProgressLayoutBinding headerView;

  public final MTRecyclerView recyclerView;

  /**
   * coordinator, popupAnchor and emptyLayout are accepted but not kept. headerView is a nested
   * binding for an included layout, not a plain view, so its own views are reached through it.
   */
  protected EntityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, SelectionView dvFiles, View popupAnchor,
      BadgeFloatingButton fab, AppCompatImageView ivEmpty, ConstraintLayout filtersEmptyCL,
      AppCompatTextView filtersEmptyTv, FrameLayout emptyLayout, ProgressLayoutBinding headerView,
      MTRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dvFiles = dvFiles;
    this.fab = fab;
    this.ivEmpty = ivEmpty;
    this.filtersEmptyCL = filtersEmptyCL;
    this.filtersEmptyTv = filtersEmptyTv;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }
}
