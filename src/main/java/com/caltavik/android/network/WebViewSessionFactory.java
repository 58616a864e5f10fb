package com.caltavik.android.network;

import com.caltavik.android.modules.webview.RegionCookieSetter;

import dagger.internal.Factory;

import javax.inject.Provider;

import m.c.a.a.j_2;

/**
 * Dagger factory that builds a new AppPreferences from the two providers on every get(); nothing
 * is cached between calls.
 */
public final class WebViewSessionFactory implements Factory<AppPreferences> {
    private final Provider<j_2> serviceProvider;
    private final Provider<RegionCookieSetter> webViewProvider;

    public WebViewSessionFactory(Provider<j_2> serviceProvider, Provider<RegionCookieSetter> webViewProvider) {
        this.serviceProvider = serviceProvider;
        this.webViewProvider = webViewProvider;
    }

    public static WebViewSessionFactory create(Provider<j_2> serviceProvider, Provider<RegionCookieSetter> webViewProvider) {
        return new WebViewSessionFactory(serviceProvider, webViewProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the object without going through the
     * providers.
     */
    public static AppPreferences newInstance(j_2 service, RegionCookieSetter webView) {
        return new AppPreferences(service, webView);
    }
    @Override
    public AppPreferences get() {
        return newInstance(serviceProvider.get(), webViewProvider.get());
    }
}
