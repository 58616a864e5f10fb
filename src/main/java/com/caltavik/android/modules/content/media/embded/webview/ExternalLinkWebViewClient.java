package com.caltavik.android.modules.content.media.embded.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Opens the links that the page follows outside the app, in the browser or the app that handles
 * them, and keeps the others in the WebView. Which links count as external is decided by the
 * given test; by default every web, mail and phone link does.
 */
public class ExternalLinkWebViewClient extends WebViewClient {
    private final Function1<String, Boolean> isExternalLink;

    public ExternalLinkWebViewClient(Function1<String, Boolean> isExternalLink) {
        this.isExternalLink = isExternalLink != null ? isExternalLink : ExternalLinkWebViewClient::isWebLink;
    }

    public ExternalLinkWebViewClient() {
        this(null);
    }

    // Bit 1 of the mask takes the default test
    public ExternalLinkWebViewClient(Function1<String, Boolean> isExternalLink, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : isExternalLink);
    }

    private static Boolean isWebLink(String url) {
        String scheme = Uri.parse(url).getScheme();
        return scheme != null && (scheme.equals("http") || scheme.equals("https") || scheme.equals("mailto") || scheme.equals("tel"));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || !isExternalLink.invoke(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Nothing handles the link: keep it in the WebView.
            return false;
        }
        return true;
    }
}
