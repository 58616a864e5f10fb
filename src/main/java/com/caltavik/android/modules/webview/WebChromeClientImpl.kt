/*
 * Chrome client built on VideoEnabledWebChromeClient, to which it passes the view and container.
 * It declares no overrides, so all of its behavior comes from that parent class.
 */
package com.caltavik.android.modules.webview

import android.view.View
import android.view.ViewGroup
import com.caltavik.android.modules.content.media.embded.webview.VideoEnabledWebChromeClient
import im.delight.android.webview.AdvancedWebView

class WebChromeClientImpl(
    private val webview: AdvancedWebView?,
    view: View,
    container: ViewGroup
) : VideoEnabledWebChromeClient(view, container)
