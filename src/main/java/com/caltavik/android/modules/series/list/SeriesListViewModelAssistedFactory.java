/*
 * Wraps a SeriesListViewModelFactory so dependency injection can hand out a
 * SeriesListViewModel.ViewModelCreator. Each create call forwards the handle to the wrapped
 * factory, which resolves the other dependencies.
 */
package com.caltavik.android.modules.series.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts SeriesListViewModelFactory to the ViewModelCreator interface, so callers supply only the handle.
 */
public final class SeriesListViewModelAssistedFactory implements SeriesListViewModel.ViewModelCreator {
    private final SeriesListViewModelFactory factory;

    SeriesListViewModelAssistedFactory(SeriesListViewModelFactory factory) {
        this.factory = factory;
    }

    @Override
    public SeriesListViewModel create(SavedStateHandle handle) {
        return factory.create(handle);
    }

    /**
     * Wraps one new adapter in an InstanceFactory, so every get() on the returned provider yields
     * that same adapter instance.
     */
    public static Provider<SeriesListViewModel.ViewModelCreator> providerFor(SeriesListViewModelFactory factory) {
        return (InstanceFactory.create(new SeriesListViewModelAssistedFactory(factory)));
    }
}
