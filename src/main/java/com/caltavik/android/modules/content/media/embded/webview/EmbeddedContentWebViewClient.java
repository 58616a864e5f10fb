package com.caltavik.android.modules.content.media.embded.webview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caltavik.android.vos.content.quiz.IContentVO;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.subjects.PublishSubject;

/**
 * Loads embedded content (an iframe, a video page, a SCORM package) in its WebView and reports
 * to the player: the progress view shows while a page loads, pageFinishedSubject tells whether
 * the page loaded without error, errorRelay tells each failure of the main page, and links the
 * page opens go to urlSubject, when someone listens there, to be opened outside the WebView.
 */
public class EmbeddedContentWebViewClient extends WebViewClient {
    private final WebView webView;
    private final IContentVO content;
    private final View progressView;
    private final PublishSubject<Boolean> pageFinishedSubject = PublishSubject.create();
    private final PublishRelay<String> errorRelay = PublishRelay.create();
    private final PublishSubject<String> urlSubject = PublishSubject.create();
    private boolean hasError;

    public EmbeddedContentWebViewClient(WebView webView, IContentVO content, View progressView) {
        this.webView = webView;
        this.content = content;
        this.progressView = progressView;
    }

    public PublishSubject<Boolean> getPageFinishedSubject() {
        return pageFinishedSubject;
    }

    public PublishRelay<String> getErrorRelay() {
        return errorRelay;
    }

    public PublishSubject<String> getUrlSubject() {
        return urlSubject;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        hasError = false;
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        pageFinishedSubject.onNext(!hasError);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only a failing main page is an error of the content; its sub-resources may fail alone.
        if (request == null || request.isForMainFrame()) {
            hasError = true;
            errorRelay.accept(error != null && error.getDescription() != null ? error.getDescription().toString() : "");
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && urlSubject.hasObservers() && (url.startsWith("http://") || url.startsWith("https://"))) {
            urlSubject.onNext(url);
            return true;
        }
        return false;
    }
}
