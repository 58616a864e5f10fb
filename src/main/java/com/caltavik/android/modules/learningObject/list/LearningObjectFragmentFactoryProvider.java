/*
 * Dagger factory that builds a new LearningObjectFragmentFactory on each get call, taking the
 * FragmentFactory from its provider at that moment.
 */
package com.caltavik.android.modules.learningObject.list;

import androidx.fragment.app.FragmentFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LearningObjectFragmentFactoryProvider implements Factory<LearningObjectFragmentFactory> {
    private final Provider<FragmentFactory> fragmentInjectionFactoryProvider;

    public LearningObjectFragmentFactoryProvider(Provider<FragmentFactory> provider) {
        this.fragmentInjectionFactoryProvider = provider;
    }

    public static LearningObjectFragmentFactoryProvider create(Provider<FragmentFactory> provider) {
        return new LearningObjectFragmentFactoryProvider(provider);
    }

    /**
     * Builds the factory directly from an existing FragmentFactory, without going through a
     * provider.
     */
    public static LearningObjectFragmentFactory newInstance(FragmentFactory fragmentFactory) {
        return new LearningObjectFragmentFactory(fragmentFactory);
    }

    @Override
    public LearningObjectFragmentFactory get() {
        // A fresh factory is made on every call, and nothing is cached here.
        return newInstance(this.fragmentInjectionFactoryProvider.get());
    }
}
