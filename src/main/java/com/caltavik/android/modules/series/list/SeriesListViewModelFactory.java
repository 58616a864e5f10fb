/*
 * Builds SeriesListViewModel instances from a SavedStateHandle plus five injected dependencies.
 * The factory holds a provider for each dependency and resolves them only when create runs. It
 * then passes everything to the static newInstance, which calls the view model constructor.
 * newFactory is a static shortcut for the constructor.
 */
package com.caltavik.android.modules.series.list;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.series.SeriesDataSource;
import com.caltavik.sync.manager.SyncManager;

import javax.inject.Provider;

public final class SeriesListViewModelFactory {
    private final Provider<SeriesDataSource> dataSourceProvider;

    private final Provider<ResourceProvider> preferencesProvider;

    private final Provider<SyncManager> syncManagerProvider;

    private final Provider<SyncFetcher> syncProvider;

    private final Provider<UserSession> appProvider;

    public SeriesListViewModelFactory(Provider<SeriesDataSource> dataSourceProvider, Provider<ResourceProvider> preferencesProvider, Provider<SyncManager> syncManagerProvider, Provider<SyncFetcher> syncProvider, Provider<UserSession> appProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferencesProvider = preferencesProvider;
        this.syncManagerProvider = syncManagerProvider;
        this.syncProvider = syncProvider;
        this.appProvider = appProvider;
    }

    /**
     * Each provider is queried on every call, not once at construction. Whether two view models
     * share a dependency instance is therefore decided by the provider, not by this factory.
     */
    public SeriesListViewModel create(SavedStateHandle handle) {
        return newInstance(handle, this.dataSourceProvider.get(), this.preferencesProvider.get(), this.syncManagerProvider.get(), this.syncProvider.get(), this.appProvider.get());
    }

    public static SeriesListViewModelFactory newFactory(Provider<SeriesDataSource> dataSourceProvider, Provider<ResourceProvider> preferencesProvider, Provider<SyncManager> syncManagerProvider, Provider<SyncFetcher> syncProvider, Provider<UserSession> appProvider) {
        return new SeriesListViewModelFactory(dataSourceProvider, preferencesProvider, syncManagerProvider, syncProvider, appProvider);
    }

    /**
     * Arguments go straight through in constructor order (handle, data source, resource provider,
     * sync manager, fetcher, session). Reordering the parameters here or in the view model
     * constructor must be done in both places.
     */
    public static SeriesListViewModel newInstance(SavedStateHandle handle, SeriesDataSource dataSource, ResourceProvider preferenceProvider, SyncManager syncManager, SyncFetcher syncFetcher, UserSession appProvider) {
        return new SeriesListViewModel(handle, dataSource, preferenceProvider, syncManager, syncFetcher, appProvider);
    }
}
