/*
 * Exposes the views of a scrolling list screen: three NestedScrollViews, an app bar with a back
 * button, a nested ButtonBinding toolbar, a filter button, a recycler list, jump-to-top and
 * jump-to-you buttons, and a Spinner. All references are final and set once at construction. There
 * are no bound variables, so callers work directly with the views.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final NestedScrollView nestedScroll;

    public final NestedScrollView contentScroll;

    public final ButtonBinding toolbar;

    public final BadgeFloatingButton filterLeaderButton;

    public final MTRecyclerView recyclerList;

    public final MaterialButton jumpToTop;

    public final MaterialButton jumpToYou;

    public final AppBarLayout appBar;

    public final AppCompatImageButton backButton;

    public final NestedScrollView bottomScroll;

    public final Spinner spinner;

    /**
     * Three of the fourteen view arguments are not stored: frame, floatingActionButton and
     * toolbarWidget. The toolbar field holds the nested ButtonBinding, not the Toolbar widget,
     * which has no field.
     */
    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frame, NestedScrollView nestedScroll, NestedScrollView contentScroll,
        ButtonBinding toolbar, BadgeFloatingButton filterLeaderButton,
        FloatingActionButton floatingActionButton, MTRecyclerView recyclerList,
        MaterialButton jumpToTop, MaterialButton jumpToYou, AppBarLayout appBar,
        AppCompatImageButton backButton, Toolbar toolbarWidget, NestedScrollView bottomScroll,
        Spinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScroll = nestedScroll;
        this.contentScroll = contentScroll;
        this.toolbar = toolbar;
        this.filterLeaderButton = filterLeaderButton;
        this.recyclerList = recyclerList;
        this.jumpToTop = jumpToTop;
        this.jumpToYou = jumpToYou;
        this.appBar = appBar;
        this.backButton = backButton;
        this.bottomScroll = bottomScroll;
        this.spinner = spinner;
    }
}
