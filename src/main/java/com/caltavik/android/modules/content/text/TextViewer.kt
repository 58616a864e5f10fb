/*
 * Renders a document's text, or an external file's id, inside a WebView by wrapping it in a fixed
 * HTML page, Base64-encoding that page and loading it as data. Content of any other type leaves
 * the WebView untouched, and the view model comes from the hosting activity.
 */
package com.caltavik.android.modules.content.text

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.databinding.WebViewBinding5
import com.caltavik.android.modules.content.base.BaseView
import com.caltavik.android.modules.content.media.embded.webview.ExternalLinkWebViewClient
import com.caltavik.android.vos.ExternalFileVo
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo
import com.splunk.android.R

/**
 * The constructor takes extra parameters, so the view is built in code only and the XML-inflation
 * lint check is suppressed.
 */
@SuppressLint("ViewConstructor")
class TextViewer(context: Context, data: ContentObject, viewModelFactory: ViewModelProvider.Factory) : BaseView<TextViewerViewModel, WebViewBinding5>(context, data,viewModelFactory) {
    override fun startContent() {
        // The chosen value goes into the div as raw HTML, so markup in the text is rendered rather
        // than shown literally.
        if (content is SupportedDocumentVo || content is ExternalFileVo) {
            val htmlString = """<!DOCTYPE html>
<html> 
        <head>
                <meta http-equiv="content-type" content="text/html; charset=utf-8">
                <link rel="stylesheet" href="https://fonts.googleapis.com/css?family=Tangerine">
                <style>
                    body {
                        font-family: 'Open Sans', sans-serif;
                        font-size: 15px;
                        color: #444444
                        }
                </style>
        </head>
        <body>
            <div>""" +
                    (if (content is SupportedDocumentVo) {
                        (content as SupportedDocumentVo).text
                    } else if (content is ExternalFileVo) {
                        (content as ExternalFileVo).id
                    } else ""
                            ) + """</div>
        </body>
</html>"""

            // toByteArray encodes as UTF-8, matching the charset meta tag. NO_PADDING drops the
            // trailing '=', so 5 bytes give 7 characters instead of 8.
            val webData = Base64.encodeToString(htmlString.toByteArray(), Base64.NO_PADDING)
            binding.textViewerWebView.loadData(webData, "text/html", "base64")
            binding.textViewerWebView.webViewClient = ExternalLinkWebViewClient()
        }
    }

    override fun getLayout(): Int {
        return R.layout.text_viewer
    }

    /**
     * Scoped to the activity, so every TextViewer in the same FragmentActivity gets one shared
     * TextViewerViewModel.
     */
    override val viewModel: TextViewerViewModel get() {
        return ViewModelProvider(context as FragmentActivity, viewModelFactory).get(TextViewerViewModel::class.java)
    }
}
