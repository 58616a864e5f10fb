package com.caltavik.android.modules.webview

import android.content.Context
import android.webkit.WebView

// Kotlin receivers for the WebView helpers of WebViewUtilsKt, which Kotlin callers use as extensions.
fun WebView.setDefaultSettings() = WebViewUtilsKt.setDefaultSettings(this)

fun WebView.enableCaching() = WebViewUtilsKt.enableCaching(this)

fun WebView.loadHtmlWithBase64(webData: String) = WebViewUtilsKt.loadHtmlWithBase64(this, webData)

fun WebView.injectJs(pathRelativeToAssets: String, context: Context) = WebViewUtilsKt.injectJs(this, pathRelativeToAssets, context)
