/*
 * Groups the views of a dashboard screen that hosts a web view. These are a FrameLayout container
 * for the web view, a SwipeRefreshLayout for pull-to-refresh, a sticky view for the offline state,
 * and two nested bindings for the error action and the loading indicator. The nested fields are
 * themselves bindings, so their inner views are reached through them, as in loader.rootLayout.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltavik.android.modules.dashboard.DashboardWebViewSticky;

public abstract class DashboardWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dashboardWebViewContainer;

  @NonNull
  public final ActionButtonBinding errorContainerView;

  @NonNull
  public final ProgressLayoutBinding loader;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final DashboardWebViewSticky noInternetConnectionSticky;

  protected DashboardWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dashboardWebViewContainer, FrameLayout placeholder, ActionButtonBinding errorContainerView,
      ProgressLayoutBinding loader, DashboardWebViewSticky noInternetConnectionSticky, SwipeRefreshLayout
      refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardWebViewContainer = dashboardWebViewContainer;
    this.errorContainerView = errorContainerView;
    this.loader = loader;
    this.refreshLayout = refreshLayout;
    this.noInternetConnectionSticky = noInternetConnectionSticky;
  }
}
