package com.caltavik.android.modules.search;

import androidx.lifecycle.z;
import n.a.InstanceFactory;
import q.a.Provider;

public final class SearchViewModelFactoryImpl implements SearchViewModel.ViewModelFactory {
    private final SearchViewModel_Factory delegateFactory;

    /**
     * Package-private; outside code obtains one through createFactoryProvider.
     */
    SearchViewModelFactoryImpl(SearchViewModel_Factory searchViewModel_Factory) {
        this.delegateFactory = searchViewModel_Factory;
    }

    public static Provider<SearchViewModel.ViewModelFactory> createFactoryProvider(SearchViewModel_Factory searchViewModel_Factory) {
        return InstanceFactory.a(new SearchViewModelFactoryImpl(searchViewModel_Factory));
    }

    @Override // com.caltavik.android.modules.search.SearchViewModel.ViewModelFactory
    public SearchViewModel create(z handle) {
        return this.delegateFactory.get(handle);
    }
}
