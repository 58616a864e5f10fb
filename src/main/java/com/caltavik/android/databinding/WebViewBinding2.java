/*
 * Base binding that exposes a ProgressBar and a WebView from one layout as public final fields, so
 * screens can drive page loading and its progress indicator through this type.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {

    public final android.widget.ProgressBar progressBar;
    public final android.webkit.WebView webView;

    protected WebViewBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar progressBar, android.webkit.WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
