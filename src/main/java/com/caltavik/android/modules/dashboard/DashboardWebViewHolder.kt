/*
 * Keeps one dashboard WebView and its JsBridge, building both on the first request and returning
 * the same instance afterwards. clearWebView only detaches the view from its parent. reset
 * destroys the view, drops the bridge and clears both flags, so the next request builds a fresh
 * pair.
 */
package com.caltavik.android.modules.dashboard

import android.app.Activity
import com.caltavik.android.detachFromParent
import com.caltavik.android.modules.webview.enableCaching
import com.caltavik.android.modules.webview.setDefaultSettings
import com.splunk.android.R
import im.delight.android.webview.AdvancedWebView

/**
 * Holds the dashboard WebView and its JavaScript bridge, creating them on first use.
 */
open class DashboardWebViewHolder() {

    /**
     * Null until getOrCreateWebView first runs, and null again after reset.
     */
    val javascriptBridge: JsBridge?
        get() = _javascriptBridge

    fun clearWebView() {
        _webView?.detachFromParent()
    }

    var visible = false
    var loading = false
    private var _webView: AdvancedWebView? = null
    private var _javascriptBridge: JsBridge? = null

    fun getOrCreateWebView(
        activity: Activity
    ): AdvancedWebView {
        // Later calls return the cached view and ignore the activity passed in.
        _webView?.let {
            return it
        }
        // Inflated with no parent so it can be added to whichever container shows it.
        val webview =
            activity.layoutInflater.inflate(
                R.layout.webview,
                null,
                false
            ) as AdvancedWebView
        val jsBridge = JsBridge()
        // The bridge is exposed to page JavaScript under the name Android.
        webview.addJavascriptInterface(jsBridge, "Android")
        webview.setDefaultSettings()
        webview.enableCaching()
        _javascriptBridge = jsBridge
        _webView = webview
        return webview
    }

    open fun reset() {
        visible = false
        loading = false
        _javascriptBridge = null
        _webView?.destroy()
        _webView = null
    }
}
