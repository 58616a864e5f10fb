/*
 * Holds two FrameLayouts, a thumbnail image view and a nested ProgressCardBinding for retry, all
 * captured at construction. With no bound variables, callers change the views through these
 * fields.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayFrameBinding extends ViewDataBinding {
    public final FrameLayout dataView;

    public final FrameLayout frameTwo;

    public final AppCompatImageView thumbImageView;

    public final ProgressCardBinding viewRetry;

    protected OverlayFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout dataView, FrameLayout frameTwo, AppCompatImageView thumbImageView,
        ProgressCardBinding viewRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataView = dataView;
        this.frameTwo = frameTwo;
        this.thumbImageView = thumbImageView;
        this.viewRetry = viewRetry;
    }
}
