package com.caltavik.android.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.android.widgets.CustomTabs;

public abstract class CustomTabsPagerBinding2 extends ViewDataBinding {
    public final CustomTabs tabs;

    public final AppCompatImageView arrowImage;

    public final ViewPager2 pager;

    /**
     * tabsScroll and rootLayout are accepted but not kept. Only the tabs, arrow and pager are
     * exposed.
     */
    protected CustomTabsPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTabs tabs, HorizontalScrollView tabsScroll, ConstraintLayout rootLayout,
        AppCompatImageView arrowImage, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.arrowImage = arrowImage;
        this.pager = pager;
    }
}
