package com.caltavik.android.factory;

import m.c.a.a.j_2;

import n.a.Factory;

import q.a.Provider;

/**
 * Builds a DeviceRootHelper from a j_2 and a SafetyNetChecker. The field names do not match the
 * types they carry.
 */
public final class SessionFactory implements Factory<DeviceRootHelper> {
    private final Provider<j_2> settingsProvider;
    private final Provider<SafetyNetChecker> configProvider;

    public SessionFactory(Provider<j_2> settingsProvider, Provider<SafetyNetChecker> configProvider) {
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public DeviceRootHelper get() {
        // Pulls fresh values from both providers on every call and returns a new DeviceRootHelper
        // each time.
        return newInstance(settingsProvider.get(), configProvider.get());
    }

    public static SessionFactory create(Provider<j_2> settingsProvider, Provider<SafetyNetChecker> configProvider) {
        return new SessionFactory(settingsProvider, configProvider);
    }

    public static DeviceRootHelper newInstance(j_2 settings, SafetyNetChecker config) {
        return new DeviceRootHelper(settings, config);
    }
}
