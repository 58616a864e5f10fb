/*
 * Dagger factory that builds a DeviceRootHelper from a preferences provider and a SafetyNetChecker
 * provider. get() resolves both providers, preferences first, on every call and passes them to
 * newInstance, which creates a new helper each time. create only wraps the providers.
 */
package com.caltavik.android.factory;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<DeviceRootHelper> {
    private final Provider<RxSharedPreferences> settingsProvider;
    /**
     * Supplies the SafetyNetChecker that goes in as the helper's second constructor argument.
     */
    private final Provider<SafetyNetChecker> configProvider;

    public SessionFactory(Provider<RxSharedPreferences> settingsProvider, Provider<SafetyNetChecker> configProvider) {
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public DeviceRootHelper get() {
        return newInstance(settingsProvider.get(), configProvider.get());
    }

    public static SessionFactory create(Provider<RxSharedPreferences> settingsProvider, Provider<SafetyNetChecker> configProvider) {
        return new SessionFactory(settingsProvider, configProvider);
    }

    public static DeviceRootHelper newInstance(RxSharedPreferences settings, SafetyNetChecker config) {
        return new DeviceRootHelper(settings, config);
    }
}
