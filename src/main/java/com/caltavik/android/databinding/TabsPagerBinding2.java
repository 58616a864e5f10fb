/*
 * Abstract binding that exposes a CustomTabs strip and a ViewPager2 as final fields.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.android.widgets.CustomTabs;

public abstract class TabsPagerBinding2 extends ViewDataBinding {
  public final CustomTabs tabs;

  public final ViewPager2 performanceViewPager;

  /**
   * The HorizontalScrollView wrapping the tabs is not stored. tabLayout fills tabs, and viewPager
   * fills performanceViewPager.
   */
  protected TabsPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabs tabLayout, HorizontalScrollView tabsWrapper, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabLayout;
    this.performanceViewPager = viewPager;
  }
}
