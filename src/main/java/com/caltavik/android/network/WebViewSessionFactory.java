/*
 * Dagger wiring that turns a preference store and a RegionCookieSetter into RegionInterceptor
 * instances. Despite their names, serviceProvider supplies the preferences and webViewProvider
 * supplies the cookie setter.
 */
package com.caltavik.android.network;

import com.caltavik.android.modules.webview.RegionCookieSetter;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * Dagger factory that builds a new RegionInterceptor from the two providers on every get(); nothing
 * is cached between calls.
 */
public final class WebViewSessionFactory implements Factory<RegionInterceptor> {
    private final Provider<RxSharedPreferences> serviceProvider;
    private final Provider<RegionCookieSetter> webViewProvider;

    public WebViewSessionFactory(Provider<RxSharedPreferences> serviceProvider, Provider<RegionCookieSetter> webViewProvider) {
        this.serviceProvider = serviceProvider;
        this.webViewProvider = webViewProvider;
    }

    public static WebViewSessionFactory create(Provider<RxSharedPreferences> serviceProvider, Provider<RegionCookieSetter> webViewProvider) {
        return new WebViewSessionFactory(serviceProvider, webViewProvider);
    }

    /**
     * Builds an interceptor from ready values, without going through providers.
     */
    public static RegionInterceptor newInstance(RxSharedPreferences service, RegionCookieSetter webView) {
        return new RegionInterceptor(service, webView);
    }
    @Override
    public RegionInterceptor get() {
        // Both providers are asked for their values at the time of each get. Whether the two
        // dependencies are shared across interceptors therefore depends on how they are bound.
        return newInstance(serviceProvider.get(), webViewProvider.get());
    }
}
