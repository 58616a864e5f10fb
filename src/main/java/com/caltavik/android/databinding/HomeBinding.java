/*
 * Gives code typed access to a header error binding, a badge filter button, an empty-state
 * progress binding, the content layout, a series list and its swipe-refresh wrapper. The
 * constructor sets up ViewDataBinding and keeps six of its eight view arguments. No data variables
 * are declared.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltavik.android.widgets.BadgeFloatingButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class HomeBinding extends ViewDataBinding {
    public final EntityErrorBinding includedHeader;

    public final BadgeFloatingButton filterButton;

    public final ProgressLayoutBinding includedEmpty;

    public final ConstraintLayout contentLayout;

    public final MTRecyclerView seriesList;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The group2 and view2 arguments are accepted but not stored, so they are not reachable
     * through this binding.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group2,
                          View view2, EntityErrorBinding entityErrorBinding,
                          BadgeFloatingButton filterButton,
                          ProgressLayoutBinding progressLayoutBinding,
                          ConstraintLayout contentLayout, MTRecyclerView seriesList,
                          SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        // The included bindings are exposed as includedHeader and includedEmpty rather than by
        // their type names. Use these fields to reach views inside the included layouts.
        this.includedHeader = entityErrorBinding;
        this.filterButton = filterButton;
        this.includedEmpty = progressLayoutBinding;
        this.contentLayout = contentLayout;
        this.seriesList = seriesList;
        this.swipeRefresh = swipeRefresh;
    }
}
