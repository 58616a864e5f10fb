/*
 * Wraps a layout whose only exposed view is one FrameLayout, stored as container once the base
 * ViewDataBinding is set up. It declares no variables and no inflate helpers.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {
    public final FrameLayout container;

    protected FrameContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
