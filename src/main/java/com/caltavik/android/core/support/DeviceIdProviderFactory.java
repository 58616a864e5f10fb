/*
 * A Dagger factory that builds a DeviceIdProvider from an injected Context provider.
 */
package com.caltavik.android.core.support;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdProviderFactory implements Factory<DeviceIdProvider> {
    private final Provider<Context> contextProvider;

    public DeviceIdProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DeviceIdProviderFactory create(Provider<Context> provider) {
        return new DeviceIdProviderFactory(provider);
    }

    public static DeviceIdProvider newInstance(Context context) {
        return new DeviceIdProvider(context);
    }

    @Override
    public DeviceIdProvider get() {
        // Unscoped: every get() asks the provider for a Context and returns a new
        // DeviceIdProvider. newInstance does the same for a Context already at hand.
        return newInstance(this.contextProvider.get());
    }
}
