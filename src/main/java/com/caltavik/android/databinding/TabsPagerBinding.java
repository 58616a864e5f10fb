package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.android.widgets.CustomTabs;

/**
 * Same shape as CustomTabsPagerBinding plus a close button. Every view passed to the constructor
 * is stored, and it declares no bindable variables.
 */
public abstract class TabsPagerBinding extends ViewDataBinding {
  public final AppCompatImageButton closeButton;

  public final CustomTabs tabs;

  public final ViewPager2 pager;

  protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, CustomTabs tabs, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.tabs = tabs;
    this.pager = pager;
  }
}
