/*
 * Watches a login WebView and turns its navigation into reactive events. Login-error redirects go
 * to loginErrorRelay, HTTP error responses to httpErrorRelay, and a flag for each finished page to
 * pageLoadingSubject. The re_auth_challenge value of a redirect goes to the injected
 * validateESignObservable. URLs matched in shouldOverrideUrlLoading are consumed, so the WebView
 * does not load them. Subscribers must attach before loading starts, because these publish types
 * keep no earlier values.
 */
package com.caltavik.android.login.saml;

import android.content.Context;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jakewharton.rxrelay2.PublishRelay;
import com.caltavik.android.modules.webview.RegionCookieSetter;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class LoginWebViewClient extends WebViewClient {

    /**
     * These are created in the constructor and exposed only through the getters; only events
     * emitted after a subscription reach that subscriber.
     */
    private PublishRelay<String> loginErrorRelay;
    private PublishRelay<WebResourceResponse> httpErrorRelay;
    private PublishSubject<Boolean> pageLoadingSubject;

    private final CookieManager cookieManager;
    private final PublishSubject<String> validateESignObservable;
    private final String redirectUrl;

    private final RegionCookieSetter multiRegionSupportHelper;

    public LoginWebViewClient(
            Context context,
            CookieManager cookieManager,
            PublishSubject<String> validateESignObservable,
            String redirectUrl,
            RegionCookieSetter multiRegionSupportHelper) {
        super();
        this.cookieManager = cookieManager;
        this.validateESignObservable = validateESignObservable;
        this.redirectUrl = redirectUrl;
        this.multiRegionSupportHelper = multiRegionSupportHelper;
        this.loginErrorRelay = PublishRelay.create();
        this.httpErrorRelay = PublishRelay.create();
        this.pageLoadingSubject = PublishSubject.create();
    }

    public final PublishRelay<String> getLoginErrorRelay() {
        return this.loginErrorRelay;
    }

    public final PublishRelay<WebResourceResponse> getHttpErrorRelay() {
        return this.httpErrorRelay;
    }

    public final PublishSubject<Boolean> getPageLoadingSubject() {
        return this.pageLoadingSubject;
    }

    public final void clearCookies() {
        // Every cookie is wiped first and the region cookie is then set again; in the reverse
        // order the wipe would delete the region cookie just set.
        this.cookieManager.removeAllCookie();
        multiRegionSupportHelper.setRegionCookie();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // A URL containing either fragment emits false, and any other finished page emits true.
        // The script that follows needs a JavaScript interface named htmlData on this WebView, and
        // pages without a pre element send nothing.
        if (!StringsKt.contains(url, "login/ssosaml", false)
                && !StringsKt.contains(url, "TeamLoginAndRegistrastionServlet", false)) {
            this.pageLoadingSubject.onNext(true);
        } else {
            this.pageLoadingSubject.onNext(false);
        }

        // Hands the content of the page's first <pre> element to the htmlData JavaScript bridge
        view.loadUrl("javascript:(function() {let preElementList = document.getElementsByTagName('pre');if(preElementList.length > 0) { window.htmlData.showHTML(preElementList[0].innerHTML) } })();");
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        timber.log.Timber.d("on Received error 1 " + errorCode + ' ' + description + " failing url " + failingUrl);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        timber.log.Timber.d("on received error%s", error.toString());
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Every HTTP error response the WebView reports, including responses for subresources,
        // goes to httpErrorRelay; super is not called.
        this.httpErrorRelay.accept(errorResponse);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returns true to keep the WebView from loading the URL. The two login-error URL patterns
        // are checked first, so such a URL counts as a login error even if it also contains
        // redirectUrl. A URL containing redirectUrl sends its re_auth_challenge value, or an empty
        // string when absent, to validateESignObservable. Any other URL returns false and loads
        // normally.
        Intrinsics.checkNotNull(url);
        boolean handled = false;
        if (!StringsKt.contains(url, "www.partner-portal.example/login?loginError=", false)
                && !StringsKt.contains(url, "learning-platform.example/login?loginError=", false)) {
            if (StringsKt.contains(url, redirectUrl, false)) {
                String queryParameter = Uri.parse(url).getQueryParameter("re_auth_challenge");
                String reAuthChallenge = queryParameter == null ? "" : queryParameter;
                this.validateESignObservable.onNext(reAuthChallenge);
                return true;
            }
        } else {
            this.loginErrorRelay.accept(url);
            handled = true;
        }
        return handled;
    }
}
