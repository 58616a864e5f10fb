/*
 * Abstract holder that exposes one WebView, textViewerWebView, as a public final field set once by
 * the constructor.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding5 extends ViewDataBinding {
  public final WebView textViewerWebView;

  protected WebViewBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      WebView textViewerWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewerWebView = textViewerWebView;
  }
}
