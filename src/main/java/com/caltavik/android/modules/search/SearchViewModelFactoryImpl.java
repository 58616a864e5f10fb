/*
 * Adapts SearchViewModel_Factory to the SearchViewModel.ViewModelFactory interface, so callers
 * pass a SavedStateHandle at creation time. createFactoryProvider wraps one adapter in a Dagger
 * InstanceFactory, and every get on that provider returns that same adapter.
 */
package com.caltavik.android.modules.search;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class SearchViewModelFactoryImpl implements SearchViewModel.ViewModelFactory {
    private final SearchViewModel_Factory delegateFactory;

    SearchViewModelFactoryImpl(SearchViewModel_Factory searchViewModel_Factory) {
        this.delegateFactory = searchViewModel_Factory;
    }

    public static Provider<SearchViewModel.ViewModelFactory> createFactoryProvider(SearchViewModel_Factory searchViewModel_Factory) {
        return InstanceFactory.create(new SearchViewModelFactoryImpl(searchViewModel_Factory));
    }

    @Override // com.caltavik.android.modules.search.SearchViewModel.ViewModelFactory
    public SearchViewModel create(SavedStateHandle handle) {
        // Each call builds a fresh SearchViewModel for the given handle.
        return this.delegateFactory.get(handle);
    }
}
