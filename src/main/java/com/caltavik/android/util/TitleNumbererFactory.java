/*
 * Dagger factory for TitleNumberer: get() reads one ResourceProvider from its provider and passes
 * it to newInstance. newInstance calls the constructor, so every get() returns a new instance.
 */
package com.caltavik.android.util;

import com.caltavik.android.core.support.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TitleNumbererFactory implements Factory<TitleNumberer> {
    private final Provider<ResourceProvider> resourceHelperProvider;

    public TitleNumbererFactory(Provider<ResourceProvider> resourceHelperProvider) {
        this.resourceHelperProvider = resourceHelperProvider;
    }

    public static TitleNumbererFactory create(Provider<ResourceProvider> resourceHelperProvider) {
        return new TitleNumbererFactory(resourceHelperProvider);
    }

    public static TitleNumberer newInstance(ResourceProvider resourceHelper) {
        return new TitleNumberer(resourceHelper);
    }

    @Override
    public TitleNumberer get() {
        // A null ResourceProvider from the provider fails the constructor's non-null check.
        return newInstance(resourceHelperProvider.get());
    }
}
