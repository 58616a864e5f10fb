/*
 * Holds a FrameLayout container that other code sets and reads; the two bind methods accept
 * layouts but keep nothing from them.
 */
package com.caltavik.android.entity;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DashboardLayoutHolder {
    /**
     * Starts as null and stays null until setContainer is called, so getContainer can return null.
     */
    private FrameLayout container;

    public final void bindRelativeLayout(RelativeLayout dashboardLayout) {
        // No-op.
    }

    public final void bindSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        // No-op.
    }

    public final FrameLayout getContainer() {
        return this.container;
    }

    public final void setContainer(FrameLayout frameLayout) {
        this.container = frameLayout;
    }
}
