/*
 * Exposes three NestedScrollViews, a CoordinatorLayout and a performance series list from a
 * scrolling layout. It declares no variables. Its constructor stores these five views after
 * setting up ViewDataBinding.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class ScrollableLayoutBinding extends ViewDataBinding {
    public final NestedScrollView firstScroll;

    public final NestedScrollView secondScroll;

    public final NestedScrollView thirdScroll;

    public final CoordinatorLayout coordinatorLayout;

    public final MTRecyclerView performanceSeriesList;

    /**
     * The ConstraintLayout argument is not stored. The three scroll fields follow the argument
     * order, so swapping those arguments swaps the fields.
     */
    protected ScrollableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout constraintLayout,
                                      NestedScrollView firstScroll,
                                      NestedScrollView secondScroll, NestedScrollView thirdScroll,
                                      CoordinatorLayout coordinatorLayout, MTRecyclerView performanceSeriesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstScroll = firstScroll;
        this.secondScroll = secondScroll;
        this.thirdScroll = thirdScroll;
        this.coordinatorLayout = coordinatorLayout;
        this.performanceSeriesList = performanceSeriesList;
    }
}
