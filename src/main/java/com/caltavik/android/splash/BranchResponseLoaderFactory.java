/*
 * Dagger factory for BranchResponseLoader. Each get() reads both providers once and builds a new
 * loader from them.
 */
package com.caltavik.android.splash;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.deeplink.DeeplinkRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchResponseLoaderFactory implements Factory<BranchResponseLoader> {
    private final Provider<DeeplinkRouter> rxDeeplinkUtilsProvider;
    private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

    @Override
    public BranchResponseLoader get() {
        // Dependencies are fetched at call time, not when the factory is built.
        return newInstance(this.rxDeeplinkUtilsProvider.get(), this.rxSharedPreferencesProvider.get());
    }

    public static BranchResponseLoaderFactory create(Provider<DeeplinkRouter> rxDeeplinkUtilsProvider, Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
        return new BranchResponseLoaderFactory(rxDeeplinkUtilsProvider, rxSharedPreferencesProvider);
    }

    /**
     * Builds a loader directly from dependencies the caller already holds, with no providers
     * involved.
     */
    public static BranchResponseLoader newInstance(DeeplinkRouter deeplinkUtils, RxSharedPreferences rxSharedPreferences) {
        return new BranchResponseLoader(deeplinkUtils, rxSharedPreferences);
    }

    public BranchResponseLoaderFactory(Provider<DeeplinkRouter> rxDeeplinkUtilsProvider, Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
        this.rxDeeplinkUtilsProvider = rxDeeplinkUtilsProvider;
        this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    }
}
