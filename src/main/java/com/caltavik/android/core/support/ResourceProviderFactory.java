/*
 * A Dagger factory that builds a ResourceProvider from an injected Context provider.
 */
package com.caltavik.android.core.support;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceProviderFactory implements Factory<ResourceProvider> {
    private final Provider<Context> contextProvider;

    public ResourceProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ResourceProviderFactory create(Provider<Context> provider) {
        return new ResourceProviderFactory(provider);
    }

    public static ResourceProvider newInstance(Context context) {
        return new ResourceProvider(context);
    }

    @Override
    public ResourceProvider get() {
        // Unscoped: each get() asks for a Context and returns a new ResourceProvider wrapping it.
        // newInstance does the same for a Context already at hand.
        return newInstance(this.contextProvider.get());
    }
}
