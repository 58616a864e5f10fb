/*
 * Dagger factory for the series-details view model. It holds one Provider per dependency, and each
 * get call pulls a value from every provider and builds a new view model through newInstance.
 * create and the constructor only store providers, so no dependency is resolved until get runs.
 */
package com.caltavik.android.modules.series.details;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.series.SeriesDataSource;
import com.caltavik.sync.manager.SyncManager;
import com.caltavik.sync.manager.SyncRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SeriesDetailsFragmentViewModel_Factory implements Factory<SeriesDetailsFragmentViewModel> {
    private final Provider<SeriesDataSource> dataSourceProvider;
    private final Provider<EntityDataSource> entityCacheProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<SyncManager> syncManagerProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;
    private final Provider<NetworkChangeReceiver> networkReceiverProvider;

    public SeriesDetailsFragmentViewModel_Factory(Provider<SeriesDataSource> dataSourceProvider, Provider<EntityDataSource> entityCacheProvider, Provider<ResourceProvider> resourcesProvider, Provider<SyncManager> syncManagerProvider, Provider<UserSession> userSessionProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<NetworkChangeReceiver> networkReceiverProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.entityCacheProvider = entityCacheProvider;
        this.resourcesProvider = resourcesProvider;
        this.syncManagerProvider = syncManagerProvider;
        this.userSessionProvider = userSessionProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
        this.networkReceiverProvider = networkReceiverProvider;
    }

    /**
     * Static equivalent of the constructor. Providers are not checked for null here, so a null
     * provider fails only when get calls it.
     */
    public static SeriesDetailsFragmentViewModel_Factory create(Provider<SeriesDataSource> dataSourceProvider, Provider<EntityDataSource> entityCacheProvider, Provider<ResourceProvider> resourcesProvider, Provider<SyncManager> syncManagerProvider, Provider<UserSession> userSessionProvider, Provider<SyncRepository> syncRepositoryProvider, Provider<NetworkChangeReceiver> networkReceiverProvider) {
        return new SeriesDetailsFragmentViewModel_Factory(dataSourceProvider, entityCacheProvider, resourcesProvider, syncManagerProvider, userSessionProvider, syncRepositoryProvider, networkReceiverProvider);
    }

    public static SeriesDetailsFragmentViewModel newInstance(SeriesDataSource dataSource, EntityDataSource entityCache, ResourceProvider resources, SyncManager syncManager, UserSession userSession, SyncRepository syncRepository, NetworkChangeReceiver networkReceiver) {
        // The constructor takes syncRepository fourth and syncManager sixth, which differs from
        // this method's parameter order; keep that mapping when either signature changes.
        return new SeriesDetailsFragmentViewModel(dataSource, entityCache, resources, syncRepository, userSession, syncManager, networkReceiver);
    }

    @Override // javax.inject.Provider
    public SeriesDetailsFragmentViewModel get() {
        // Providers are read in newInstance's parameter order, and each value lands in the
        // parameter of the same name before newInstance reorders them for the constructor.
        return newInstance(this.dataSourceProvider.get(), this.entityCacheProvider.get(), this.resourcesProvider.get(), this.syncManagerProvider.get(), this.userSessionProvider.get(), this.syncRepositoryProvider.get(), this.networkReceiverProvider.get());
    }
}
