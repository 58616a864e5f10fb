/*
 * Abstract binding holder exposing a progress bar, the included retry screen's ProgressCardBinding
 * and an AdvancedWebView; the protected constructor stores its view arguments, with webView
 * landing in the lowercase webview field.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressCardBinding retryScreen;
    @NonNull
    public final AdvancedWebView webview;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, ProgressCardBinding retryScreen, AdvancedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.retryScreen = retryScreen;
        this.webview = webView;
    }
}
