/*
 * Builds DashboardFragmentViewModel instances by pairing a caller-supplied SavedStateHandle with
 * six dependencies taken from injected providers. create wraps the providers into a factory. get
 * resolves each provider and forwards everything to newInstance, which calls the view model
 * constructor directly. The providers are held for the factory's life, while the handle passes
 * straight through and is never stored.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.datasource.recentlyassigned.RecentlyAssignedDataSource;
import com.caltavik.android.datasource.entity.EntityDataSource;

public final class DashboardFragmentViewModelFactory {
    /**
     * Providers are stored instead of resolved values, so nothing is obtained from them until get
     * is called.
     */
    private final javax.inject.Provider<EntityDataSource> localDataSourceProvider;
    private final javax.inject.Provider<UserSession> appConfigProvider;
    private final javax.inject.Provider<RecentlyAssignedDataSource> remoteDataSourceProvider;
    private final javax.inject.Provider<ResourceProvider> connectivityProvider;
    private final javax.inject.Provider<NetworkChangeReceiver> receiverProvider;
    private final javax.inject.Provider<SyncFetcher> syncManagerProvider;

    /**
     * Every parameter type differs, so passing an argument in the wrong position fails to compile
     * instead of wiring the wrong dependency.
     */
    public DashboardFragmentViewModelFactory(javax.inject.Provider<EntityDataSource> localDataSourceProvider, javax.inject.Provider<RecentlyAssignedDataSource> remoteDataSourceProvider, javax.inject.Provider<SyncFetcher> syncManagerProvider, javax.inject.Provider<UserSession> appConfigProvider, javax.inject.Provider<ResourceProvider> connectivityProvider, javax.inject.Provider<NetworkChangeReceiver> receiverProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.syncManagerProvider = syncManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.connectivityProvider = connectivityProvider;
        this.receiverProvider = receiverProvider;
    }

    public static DashboardFragmentViewModelFactory create(javax.inject.Provider<EntityDataSource> localDataSourceProvider, javax.inject.Provider<RecentlyAssignedDataSource> remoteDataSourceProvider, javax.inject.Provider<SyncFetcher> syncManagerProvider, javax.inject.Provider<UserSession> appConfigProvider, javax.inject.Provider<ResourceProvider> connectivityProvider, javax.inject.Provider<NetworkChangeReceiver> receiverProvider) {
        return new DashboardFragmentViewModelFactory(localDataSourceProvider, remoteDataSourceProvider, syncManagerProvider, appConfigProvider, connectivityProvider, receiverProvider);
    }

    /**
     * Takes already-resolved values in exactly the DashboardFragmentViewModel constructor's order.
     */
    public static DashboardFragmentViewModel newInstance(androidx.lifecycle.SavedStateHandle owner, EntityDataSource localDataSource, RecentlyAssignedDataSource remoteDataSource, SyncFetcher syncManager, UserSession appConfig, ResourceProvider connectivity, NetworkChangeReceiver receiver) {
        return new DashboardFragmentViewModel(owner, localDataSource, remoteDataSource, syncManager, appConfig, connectivity, receiver);
    }

    /**
     * Resolves all six providers on every call. Whether two view models share a dependency
     * therefore depends on how each provider is bound. The given handle reaches the view model
     * unchanged.
     */
    public DashboardFragmentViewModel get(androidx.lifecycle.SavedStateHandle owner) {
        return newInstance(owner, this.localDataSourceProvider.get(), this.remoteDataSourceProvider.get(), this.syncManagerProvider.get(), this.appConfigProvider.get(), this.connectivityProvider.get(), this.receiverProvider.get());
    }
}
