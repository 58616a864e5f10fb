/*
 * Builds SearchFragment instances for dependency injection. Each get pulls a view model factory
 * and a navigation delegate from their providers. The static create builds the factory, and
 * newInstance builds a fragment from values that are already resolved.
 */
package com.caltavik.android.modules.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFragmentFactory implements Factory<SearchFragment> {
    private final Provider<SearchViewModel.ViewModelFactory> viewModelFactory;
    private final Provider<SearchDelegate> navigatorFactory;

    public SearchFragmentFactory(
            Provider<SearchViewModel.ViewModelFactory> viewModelFactory,
            Provider<SearchDelegate> navigatorFactory
    ) {
        this.viewModelFactory = viewModelFactory;
        this.navigatorFactory = navigatorFactory;
    }

    public static SearchFragmentFactory create(
            Provider<SearchViewModel.ViewModelFactory> viewModelFactory,
            Provider<SearchDelegate> navigatorFactory
    ) {
        return new SearchFragmentFactory(viewModelFactory, navigatorFactory);
    }

    public static SearchFragment newInstance(
            SearchViewModel.ViewModelFactory viewModelFactory,
            SearchDelegate navigator
    ) {
        return new SearchFragment(viewModelFactory, navigator);
    }

    @Override
    public SearchFragment get() {
        // Both providers are queried again on every call. Whether two fragments share a dependency
        // therefore depends on what each provider returns.
        return newInstance(viewModelFactory.get(), navigatorFactory.get());
    }
}
