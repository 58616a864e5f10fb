/*
 * Dagger factory that builds a new SeriesListFragment on every get, taking a navigator and a view
 * model creator from their providers at that moment. The static create and newInstance let
 * generated code build the factory or the fragment directly.
 */
package com.caltavik.android.modules.series.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesListFragmentFactory implements Factory<SeriesListFragment> {
    private final Provider<SeriesListNavigator> navigatorProvider;
    private final Provider<SeriesListViewModel.ViewModelCreator> viewModelFactoryProvider;


    public SeriesListFragmentFactory(Provider<SeriesListNavigator> provider, Provider<SeriesListViewModel.ViewModelCreator> provider2) {
        this.navigatorProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static SeriesListFragmentFactory create(Provider<SeriesListNavigator> provider, Provider<SeriesListViewModel.ViewModelCreator> provider2) {
        return new SeriesListFragmentFactory(provider, provider2);
    }

    public static SeriesListFragment newInstance(SeriesListNavigator seriesListNavigator, SeriesListViewModel.ViewModelCreator viewModelFactory) {
        return new SeriesListFragment(seriesListNavigator, viewModelFactory);
    }

    @Override
    public SeriesListFragment get() {
        // Nothing is cached: each call asks both providers again, so any reuse of navigator or
        // creator depends on how the providers are scoped.
        return newInstance(this.navigatorProvider.get(), this.viewModelFactoryProvider.get());
    }
}
