/*
 * Static helpers that configure or feed a WebView, each taking the view as their first argument.
 * setDefaultSettings applies the baseline setup and calls enableJavaScript as part of it, while
 * enableCaching sets up the app cache separately. injectJs and loadHtmlWithBase64 both carry text
 * into the page as Base64, so quotes and markup in that text cannot break the string that carries
 * it.
 */
package com.caltavik.android.modules.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Base64;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.caltavik.android.util.WebViewHelper;

import java.io.File;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewUtilsKt {
   public static final void enableCaching(WebView webView) {
      Intrinsics.checkNotNullParameter(webView, "$this$enableCaching");
      WebSettings settings = webView.getSettings();
      // getSettings() is read again before each step, and a null result skips only that step
      // rather than throwing.
      if (settings != null) {
         settings.setAppCacheEnabled(true);
      }

      settings = webView.getSettings();
      if (settings != null) {
         Context context = webView.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         File cacheDir = context.getCacheDir();
         Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
         settings.setAppCachePath(cacheDir.getPath());
      }

      settings = webView.getSettings();
      if (settings != null) {
         // 8388608 bytes is 8 × 1024 × 1024, the cap on the app cache.
         settings.setAppCacheMaxSize(8388608L);
      }

   }

   /**
    * Unlike enableCaching, this asserts that settings is non-null and throws instead of skipping
    * the step.
    */
   @SuppressLint({"SetJavaScriptEnabled"})
   public static final void enableJavaScript(WebView webView) {
      Intrinsics.checkNotNullParameter(webView, "$this$enableJavaScript");
      WebSettings settings = webView.getSettings();
      Intrinsics.checkNotNullExpressionValue(settings, "settings");
      settings.setJavaScriptEnabled(true);
   }

   // Loads an asset script and appends it to the page head, passed in as base64.
   public static final void injectJs(WebView webView, String pathRelativeToAssets, Context context) {
      Intrinsics.checkNotNullParameter(webView, "$this$injectJS");
      Intrinsics.checkNotNullParameter(pathRelativeToAssets, "path_relative_to_assets");
      Intrinsics.checkNotNullParameter(context, "context");

      try {
         InputStream stream = context.getAssets().open(pathRelativeToAssets);
         Intrinsics.checkNotNullExpressionValue(stream, "context.getAssets().open(path_relative_to_assets)");
         byte[] buffer = new byte[stream.available()];
         stream.read(buffer);
         stream.close();
         // Base64 keeps quotes, backslashes and line breaks in the script from closing the
         // single-quoted literal that window.atob decodes in the page.
         String encoded = Base64.encodeToString(buffer, 2);
         StringBuilder url = new StringBuilder();
         // Because it runs as a javascript: URL, the snippet needs JavaScript enabled and a loaded
         // page with a head element.
         url.append("javascript:(function() {var parent = document.getElementsByTagName('head').item(0);var script = document.createElement('script');script.type = 'text/javascript';script.innerHTML = window.atob('");
         url.append(encoded);
         url.append("');parent.appendChild(script)})()");
         webView.loadUrl(url.toString());
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Encodes the HTML as UTF-8 and then as Base64, and tells loadData the payload is base64. This
    * keeps '#' and '%' in the markup from being read as URL syntax.
    */
   public static final void loadHtmlWithBase64(WebView webView, String webData) {
      Intrinsics.checkNotNullParameter(webView, "$this$loadHtmlWithBase64");
      Intrinsics.checkNotNullParameter(webData, "webData");
      byte[] bytes = webData.getBytes(kotlin.text.Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
      webView.loadData(Base64.encodeToString(bytes, 1), "text/html; charset=utf-8", "base64");
   }

   /**
    * Every settings step re-fetches getSettings() and asserts it is non-null. A view without
    * settings therefore throws at the first check, after the scrollbar calls have already run.
    */
   public static final void setDefaultSettings(WebView webView) {
      Intrinsics.checkNotNullParameter(webView, "$this$setDefaultSettings");
      webView.setScrollBarStyle(33554432);
      webView.setScrollbarFadingEnabled(false);
      webView.setVerticalScrollBarEnabled(false);
      WebSettings settings = webView.getSettings();
      Intrinsics.checkNotNullExpressionValue(settings, "settings");
      settings.setAllowFileAccess(true);
      settings = webView.getSettings();
      Intrinsics.checkNotNullExpressionValue(settings, "settings");
      settings.setAllowContentAccess(true);
      settings = webView.getSettings();
      Intrinsics.checkNotNullExpressionValue(settings, "settings");
      settings.setDomStorageEnabled(true);
      settings = webView.getSettings();
      Intrinsics.checkNotNullExpressionValue(settings, "settings");
      settings.setDisplayZoomControls(false);
      enableJavaScript(webView);
      settings = webView.getSettings();
      Intrinsics.checkNotNullExpressionValue(settings, "settings");
      settings.setLoadWithOverviewMode(true);
      settings = webView.getSettings();
      Intrinsics.checkNotNullExpressionValue(settings, "settings");
      settings.setUseWideViewPort(true);
      settings = webView.getSettings();
      Intrinsics.checkNotNullExpressionValue(settings, "settings");
      // Replaces the whole user-agent string with the one WebViewHelper supplies.
      settings.setUserAgentString(WebViewHelper.INSTANCE.getUserAgent());
   }
}
