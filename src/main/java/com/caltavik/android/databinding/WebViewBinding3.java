/*
 * Abstract data-binding holder for a web page screen: a WebView framed by two included layouts, a
 * header binding and a footer binding. The constructor forwards obj, the root view and i2 to
 * ViewDataBinding and stores the two included bindings and the WebView.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {


    public final EntityErrorBinding headerInclude;
    public final AssessmentHeaderBinding footerInclude;
    public final WebView webview;


    protected WebViewBinding3(Object obj, View view, int i2, ConstraintLayout constraintLayout, EntityErrorBinding listHeaderBinding, AssessmentHeaderBinding assessmentHeaderBinding, WebView webView2) {
        super(obj, view, i2);
        this.headerInclude = listHeaderBinding;
        this.footerInclude = assessmentHeaderBinding;
        this.webview = webView2;
    }
}
