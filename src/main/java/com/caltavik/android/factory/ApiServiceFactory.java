/*
 * Dagger factory that builds a SafetyNetChecker from an RxSharedPreferences provider. get() reads
 * the provider on every call and passes the result to newInstance, so each call yields a new
 * checker.
 */
package com.caltavik.android.factory;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<SafetyNetChecker> {
    private final Provider<RxSharedPreferences> configProvider;

    public ApiServiceFactory(Provider<RxSharedPreferences> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public SafetyNetChecker get() {
        // The provider is queried here, at each get(), not when the factory is constructed.
        return newInstance(configProvider.get());
    }

    public static ApiServiceFactory create(Provider<RxSharedPreferences> configProvider) {
        return new ApiServiceFactory(configProvider);
    }

    public static SafetyNetChecker newInstance(RxSharedPreferences config) {
        return new SafetyNetChecker(config);
    }
}
