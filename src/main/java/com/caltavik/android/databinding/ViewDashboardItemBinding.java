/*
 * Abstract binding for view_dashboard_item. It exposes the recycler view, action button and
 * empty-state text as final fields, and holds a DashboardItemData and a DashboardAdapter for a
 * subclass to bind. The three-argument inflate passes the default binding component to the
 * four-argument one, which inflates the layout through ViewDataBinding.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.dashboard.DashboardAdapter;
import com.caltavik.android.modules.dashboard.DashboardItemData;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

public abstract class ViewDashboardItemBinding extends ViewDataBinding {
  public final MTRecyclerView dashboardItemRecyclerView;

  public final AppCompatButton actionButton;

  public final AppCompatTextView emptyText;

  /**
   * No setter is declared here, so this stays null unless a subclass assigns it. The same holds
   * for summaryViewModel.
   */
  protected DashboardItemData overviewViewModel;

  protected DashboardAdapter summaryViewModel;

  protected ViewDashboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTRecyclerView dashboardItemRecyclerView, AppCompatButton actionButton, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardItemRecyclerView = dashboardItemRecyclerView;
    this.actionButton = actionButton;
    this.emptyText = emptyText;
  }

  /**
   * If root is non-null it supplies layout params for the inflated view, and attachToRoot decides
   * whether the view is also added to root.
   */
  public static ViewDashboardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_item, root, attachToRoot, component);
  }
}
