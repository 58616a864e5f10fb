package com.caltavik.android.factory;

import m.c.a.a.j_2;

import n.a.Factory;

import q.a.Provider;

/**
 * Builds a SafetyNetChecker from a j_2. Each get() reads the provider again and returns a new
 * instance.
 */
public final class ApiServiceFactory implements Factory<SafetyNetChecker> {
    private final Provider<j_2> configProvider;

    public ApiServiceFactory(Provider<j_2> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public SafetyNetChecker get() {
        return newInstance(configProvider.get());
    }

    public static ApiServiceFactory create(Provider<j_2> configProvider) {
        return new ApiServiceFactory(configProvider);
    }

    public static SafetyNetChecker newInstance(j_2 config) {
        return new SafetyNetChecker(config);
    }
}
