/*
 * Abstract data-binding holder for a screen with an included toolbar binding, an included content
 * binding, a swipe-to-refresh layout and a container frame. The constructor forwards obj, the root
 * view and i2 to ViewDataBinding and keeps these four by argument position.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBinding extends ViewDataBinding {

    public final ActionButtonBinding toolbarInclude;
    public final ProgressLayoutBinding contentInclude;
    public final SwipeRefreshLayout swipeRefresh;
    public final FrameLayout container;

    protected SwipeRefreshBinding(Object obj, View view, int i2, FrameLayout frameLayout, ActionButtonBinding actionButtonBinding, ProgressLayoutBinding progressLayoutBinding, SwipeRefreshLayout swipeRefreshLayout, FrameLayout frameLayout2) {
        super(obj, view, i2);
        this.toolbarInclude = actionButtonBinding;
        this.contentInclude = progressLayoutBinding;
        this.swipeRefresh = swipeRefreshLayout;
        this.container = frameLayout2;
    }
}
