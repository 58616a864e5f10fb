/*
 * Wraps a layout whose only referenced view is a FrameLayout, kept in the final field frame. It
 * declares no bound variables and no inflate helpers.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout frame;

    protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }
}
