/*
 * Download listener that skips downloading and instead hands the URL to openUrlExternally on the
 * view's context. It does nothing when the view is null.
 */
package com.caltavik.android.modules.webview

import android.webkit.DownloadListener
import app.pdfviewer.web.openUrlExternally
import im.delight.android.webview.AdvancedWebView

class DownloadHandler(private val view: AdvancedWebView?) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        view?.context?.let { context ->
            context.openUrlExternally(url!!)
        }
    }
}
