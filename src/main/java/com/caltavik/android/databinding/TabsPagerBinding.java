/*
 * Collects a back button, a CustomTabs strip and a ViewPager2 named notificationViewPager from one
 * layout. Each is stored in the field of the same name once the ViewDataBinding base constructor
 * has run, and no bindable state is declared.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.android.widgets.CustomTabs;

public abstract class TabsPagerBinding extends ViewDataBinding {
  public final AppCompatImageButton backButton;

  public final CustomTabs tabs;

  public final ViewPager2 notificationViewPager;

  protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, CustomTabs tabs, ViewPager2 notificationViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabs = tabs;
    this.notificationViewPager = notificationViewPager;
  }
}
