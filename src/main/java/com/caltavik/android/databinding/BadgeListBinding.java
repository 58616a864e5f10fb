package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

/**
 * Views of the badge list screen, including three nested bindings.
 */
public abstract class BadgeListBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;

    public final ImageTwoTextBinding headerBar;

    public final EntityErrorBinding emptyState;

    public final BadgeFloatingButton addButton;

    public final ProgressLayoutBinding tabBar;

    public final MTRecyclerView list;

    public final AppCompatTextView countText;

    /**
     * rootLayout is accepted but not kept. Arguments are positional, so the order must match.
     */
    protected BadgeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton backButton, ConstraintLayout rootLayout, ImageTwoTextBinding headerBar,
        EntityErrorBinding emptyState, BadgeFloatingButton addButton, ProgressLayoutBinding tabBar,
        MTRecyclerView list, AppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerBar = headerBar;
        this.emptyState = emptyState;
        this.addButton = addButton;
        this.tabBar = tabBar;
        this.list = list;
        this.countText = countText;
    }
}
