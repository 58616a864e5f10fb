/*
 * Holds a tabbed pager screen: a TabLayout with a ViewPager2, a recycler list in a nested scroll
 * view, a progress bar, an empty layout and two included bindings, one for a search bar and one
 * exposed as the toolbar. Three bindable values, a title, a selected tab and a page limit, feed
 * layout expressions.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MTRecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SearchBinding contentBinding;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ScrollableFormBinding toolbar;

  @Bindable
  protected String title;

  /**
   * selectedTab and pageLimit are boxed Integers and may be null, so expressions reading them
   * cannot count on a number being present.
   */
  @Bindable
  protected Integer selectedTab;

  @Bindable
  protected Integer pageLimit;

  /**
   * The included bindings are renamed as they are stored: viewPagerIncludeLayout becomes toolbar
   * and searchBar becomes contentBinding. The other views keep their parameter names.
   */
  protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollableFormBinding viewPagerIncludeLayout, NestedScrollView scrollView,
      ProgressBar progressBar,
      RelativeLayout emptyLayout, MTRecyclerView recyclerView, SearchBinding searchBar,
      TabLayout tabs, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = viewPagerIncludeLayout;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.contentBinding = searchBar;
    this.tabs = tabs;
    this.viewPager2 = viewPager2;
  }
}
