/*
 * Exposes a FrameLayout and a TileView from R.layout.map_view and provides static inflate methods.
 * The short form adds the default binding component, and the long form inflates through
 * inflateInternal and casts the result.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qozix.tileview.TileView;
import com.splunk.android.R;

public abstract class MapViewBinding extends ViewDataBinding {
    public final FrameLayout frame;

    public final TileView tileView;

    protected MapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frame, TileView tileView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.tileView = tileView;
    }

    /**
     * root and attachToRoot are passed through unchanged, so the caller decides whether the map
     * view is attached at once.
     */
    public static MapViewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapViewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (MapViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_view, root, attachToRoot, component);
    }
}
