/*
 * Dagger factory that builds the bottom sheet from a provider of the view-model factory. get reads
 * the provider, and newInstance calls the fragment constructor.
 */
package com.caltavik.android.modules.profile.search.managers;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchManagersBottomSheetFragmentFactory implements Factory<SearchManagersBottomSheetFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SearchManagersBottomSheetFragmentFactory(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    @Override
    public SearchManagersBottomSheetFragment get() {
        // Each call reads the provider again and returns a new fragment, never a cached one.
        return newInstance(this.viewModelFactoryProvider.get());
    }

    public static SearchManagersBottomSheetFragmentFactory create(Provider<ViewModelProvider.Factory> provider) {
        return new SearchManagersBottomSheetFragmentFactory(provider);
    }

    public static SearchManagersBottomSheetFragment newInstance(ViewModelProvider.Factory factory) {
        return new SearchManagersBottomSheetFragment(factory);
    }
}
