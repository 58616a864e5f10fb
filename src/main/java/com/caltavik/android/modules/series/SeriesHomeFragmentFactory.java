/*
 * A Dagger factory for SeriesHomeFragment. Each get() takes a ViewModelProvider.Factory from the
 * injected provider and passes it to newInstance, so every call creates a new fragment. create and
 * newInstance statically wrap the two constructors.
 */
package com.caltavik.android.modules.series;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SeriesHomeFragmentFactory implements Factory<SeriesHomeFragment> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public SeriesHomeFragmentFactory(Provider<ViewModelProvider.Factory> provider) {
        this.factoryProvider = provider;
    }

    public static SeriesHomeFragmentFactory create(Provider<ViewModelProvider.Factory> provider) {
        return new SeriesHomeFragmentFactory(provider);
    }

    public static SeriesHomeFragment newInstance(ViewModelProvider.Factory factory) {
        return new SeriesHomeFragment(factory);
    }

    @Override
    public SeriesHomeFragment get() {
        return newInstance(this.factoryProvider.get());
    }
}
