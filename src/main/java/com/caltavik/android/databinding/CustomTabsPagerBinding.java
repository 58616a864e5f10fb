/*
 * Holds a CustomTabs strip and a ViewPager2 from one layout so screen code can reach both through
 * a single binding. Each is stored under its own name after the ViewDataBinding base setup.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.android.widgets.CustomTabs;

public abstract class CustomTabsPagerBinding extends ViewDataBinding {
  public final CustomTabs tabs;

  public final ViewPager2 pager;

  protected CustomTabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabs tabs, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.pager = pager;
  }
}
