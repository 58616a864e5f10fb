/*
 * Holds direct references to the views and nested bindings of a badge list screen: a close button,
 * a header bar, an error view, a filter button, a tab bar, a recycler and a count text, each
 * captured once at construction. Subclasses pass the mapped views in, and no bound variable is
 * declared here.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class BadgeListBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;

    public final ImageTwoTextBinding headerBar;

    public final EntityErrorBinding errorView;

    public final BadgeFloatingButton filterButton;

    public final ProgressLayoutBinding tabBar;

    public final MTRecyclerView rvSessions;

    public final AppCompatTextView countText;

    /**
     * rootLayout is accepted but not stored, so no field exposes it. The other seven view
     * arguments map one to one onto the final fields.
     */
    protected BadgeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton closeButton, ConstraintLayout rootLayout, ImageTwoTextBinding headerBar,
        EntityErrorBinding errorView, BadgeFloatingButton filterButton, ProgressLayoutBinding tabBar,
        MTRecyclerView rvSessions, AppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.headerBar = headerBar;
        this.errorView = errorView;
        this.filterButton = filterButton;
        this.tabBar = tabBar;
        this.rvSessions = rvSessions;
        this.countText = countText;
    }
}
