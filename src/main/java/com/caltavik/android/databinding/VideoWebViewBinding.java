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
    public final ProgressBar contentProgress;
    public final RelativeLayout nonVideoLayout;
    public final RelativeLayout videoLayout;
    /**
     * A binding of an included layout, not a view.
     */
    public final ProgressCardBinding viewRetry;
    public final VideoEnabledWebView webView;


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

        // nonVideoLayout and videoLayout are both RelativeLayout, so only argument order tells
        // them apart: container first, then overlay.
        this.contentProgress = progressBarProgressBar;
        this.nonVideoLayout = containerLayoutRelativeLayout;
        this.videoLayout = overlayLayoutRelativeLayout;
        this.viewRetry = error;
        this.webView = videoWebViewVideoEnabledWebView;
    }


}
