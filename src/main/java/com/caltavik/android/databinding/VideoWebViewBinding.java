package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.media.embded.webview.VideoEnabledWebView;

/**
 * Base for the video web view layout: a progress bar, container and overlay layouts, an error card
 * and the VideoEnabledWebView.
 */
public abstract class VideoWebViewBinding extends ViewDataBinding {

    // views
    public final ProgressBar progressBar;
    public final RelativeLayout containerLayout;
    public final RelativeLayout overlayLayout;
    /**
     * A binding of an included layout, not a view.
     */
    public final ProgressCardBinding errorBinding;
    public final VideoEnabledWebView videoWebView;


    /**
     * This constructor is typically used by data binding. When extended by a superclass, pass in
     * the <code>bindingComponent</code> from your DataBindingComponent.
     *
     * @param localFieldCount Number of local fields used by this Binding/ViewDataBinding implementation
     *                        to reserve in the index. Pass in the number itself, not the last index in your bindings.
     */
    protected VideoWebViewBinding(Object bindingComponent, View root, int localFieldCount, 
            ProgressBar progressBarProgressBar, RelativeLayout containerLayoutRelativeLayout,
            RelativeLayout overlayLayoutRelativeLayout, ProgressCardBinding error, VideoEnabledWebView videoWebViewVideoEnabledWebView) {
        super(bindingComponent, root, localFieldCount);

        // containerLayout and overlayLayout are both RelativeLayout, so only argument order tells
        // them apart: container first, then overlay.
        this.progressBar = progressBarProgressBar;
        this.containerLayout = containerLayoutRelativeLayout;
        this.overlayLayout = overlayLayoutRelativeLayout;
        this.errorBinding = error;
        this.videoWebView = videoWebViewVideoEnabledWebView;
    }


}
