/*
 * Binds the info description layout, holding its progress bar and web view as final fields. The
 * three-argument inflate passes the default component to the four-argument one, which inflates the
 * layout through ViewDataBinding and casts the result.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * Web view with a progress bar for an info description.
 */
public abstract class InfoDescriptionWebviewBinding extends ViewDataBinding {


    /**
     * Set once in the constructor together with webView and never reassigned here.
     */
    public final ProgressBar progressBar;
    public final WebView webView;

    /**
     * The first three arguments go to ViewDataBinding unchanged.
     */
    protected InfoDescriptionWebviewBinding(Object obj, View view, int i2, ProgressBar progressBar2, WebView webView2) {
        super(obj, view, i2);
        this.progressBar = progressBar2;
        this.webView = webView2;
    }

    public static InfoDescriptionWebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the default binding component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If the returned binding is not this type, the cast throws ClassCastException.
     */
    @Deprecated
    public static InfoDescriptionWebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is true, the root is attached to viewGroup.
        return (InfoDescriptionWebviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.info_description_webview, viewGroup, z, obj);
    }
}
