/*
 * Dagger Factory that builds a TagDetailsFragment on each get, passing the fragment constructor
 * the assisted view model factory and the navigator taken from their providers.
 */
package com.caltavik.android.modules.dashboard.tag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagDetailsFragment_Factory implements Factory<TagDetailsFragment> {
    private final Provider<TagDetailsFragmentViewModel.Factory> assistedFactoryProvider;
    private final Provider<TagDetailsNavigator> navigatorProvider;

    public TagDetailsFragment_Factory(Provider<TagDetailsFragmentViewModel.Factory> provider, Provider<TagDetailsNavigator> provider2) {
        this.assistedFactoryProvider = provider;
        this.navigatorProvider = provider2;
    }

    public static TagDetailsFragment_Factory create(Provider<TagDetailsFragmentViewModel.Factory> provider, Provider<TagDetailsNavigator> provider2) {
        return new TagDetailsFragment_Factory(provider, provider2);
    }

    public static TagDetailsFragment newInstance(TagDetailsFragmentViewModel.Factory factory, TagDetailsNavigator tagDetailsNavigator) {
        return new TagDetailsFragment(factory, tagDetailsNavigator);
    }

    @Override
    public TagDetailsFragment get() {
        // Creates a new fragment on each call and reads both providers again, so reuse of the
        // factory or navigator depends on how those providers are bound.
        return newInstance(this.assistedFactoryProvider.get(), this.navigatorProvider.get());
    }
}
