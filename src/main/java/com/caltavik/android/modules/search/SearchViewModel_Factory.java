/*
 * Builds a SearchViewModel from a SavedStateHandle supplied by the caller and a SearchDataSource
 * read from the provider. get asks the provider on every call, so the data source's lifetime
 * follows its binding. The static newInstance builds straight from values already in hand.
 */
package com.caltavik.android.modules.search;

import androidx.lifecycle.SavedStateHandle;
import com.caltavik.android.datasource.search.SearchDataSource;
import javax.inject.Provider;

public final class SearchViewModel_Factory {
    private final Provider<SearchDataSource> provider;

    public SearchViewModel_Factory(Provider<SearchDataSource> provider) {
        this.provider = provider;
    }

    public static SearchViewModel_Factory create(Provider<SearchDataSource> provider) {
        return new SearchViewModel_Factory(provider);
    }

    public static SearchViewModel newInstance(SavedStateHandle handle, SearchDataSource searchDataSource) {
        return new SearchViewModel(handle, searchDataSource);
    }

    public SearchViewModel get(SavedStateHandle handle) {
        return newInstance(handle, this.provider.get());
    }
}
