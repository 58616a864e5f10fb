/*
 * Gives typed access to a LinearLayout container and an MTRecyclerView list of a list layout. Both
 * references are set once in the constructor and never change.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class LinearListBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final MTRecyclerView list;

    protected LinearListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, MTRecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.list = list;
    }
}
