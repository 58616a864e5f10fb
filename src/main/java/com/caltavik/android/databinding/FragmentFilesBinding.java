/*
 * Exposes the custom tab strip and the ViewPager2 of a paged files screen as two separate views.
 * Any link between the tabs and the pages is made by the code that uses this binding.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.android.widgets.CustomTabs;

public abstract class FragmentFilesBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabs tabs;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentFilesBinding(Object bindingComponent, View view, int localFieldCount, CustomTabs customTabs,
      HorizontalScrollView horizontalScrollView, ViewPager2 viewPager2) {
    super(bindingComponent, view, localFieldCount);
    this.tabs = customTabs;
    this.viewPager = viewPager2;
  }
}
