package com.caltavik.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Two frames, an image and a nested ProgressCardBinding header.
 */
public abstract class OverlayFrameBinding extends ViewDataBinding {
    public final FrameLayout frameOne;

    public final FrameLayout frameTwo;

    public final AppCompatImageView imageView;

    public final ProgressCardBinding headerView;

    protected OverlayFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameOne, FrameLayout frameTwo, AppCompatImageView imageView,
        ProgressCardBinding headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.imageView = imageView;
        this.headerView = headerView;
    }
}
