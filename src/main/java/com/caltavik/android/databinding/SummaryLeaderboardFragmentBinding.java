/*
 * Abstract binding base for a leaderboard summary layout: it hands the component, root and field
 * count to ViewDataBinding and keeps the tab strip, arrow image and pager as public final fields,
 * fixed for the life of the binding.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.caltavik.android.widgets.CustomTabs;

public abstract class SummaryLeaderboardFragmentBinding extends ViewDataBinding {
    public final CustomTabs tabs;

    public final AppCompatImageView arrowImage;

    public final ViewPager2 viewPager;

    /**
     * tabsScroll and rootLayout are accepted but not kept. Only the tabs, arrow and pager are
     * exposed.
     */
    protected SummaryLeaderboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTabs tabs, HorizontalScrollView tabsScroll, ConstraintLayout rootLayout,
        AppCompatImageView arrowImage, ViewPager2 viewPager) {
        // ViewDataBinding has to be constructed first, and the view fields are assigned only after
        // it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.arrowImage = arrowImage;
        this.viewPager = viewPager;
    }
}
