/*
 * Base binding for a layout with a badge floating button, passing only root and component data up
 * to ViewDataBinding.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BadgeFabBinding extends ViewDataBinding {

    protected BadgeFabBinding(Object bindingComponent, View root, int localFieldCount
        , com.caltavik.android.widgets.BadgeFloatingButton fab) {
        super(bindingComponent, root, localFieldCount);
    }
}
