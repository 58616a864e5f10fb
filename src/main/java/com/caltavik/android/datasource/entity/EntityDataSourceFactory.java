/*
 * Supplies EntityRemoteDataSource instances for dependency injection. It keeps providers for the
 * sync fetcher, the entity API and the user session, and each get resolves all three and builds a
 * new remote data source through newInstance.
 */
package com.caltavik.android.datasource.entity;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.network.EntityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntityDataSourceFactory implements Factory<EntityRemoteDataSource> {
  private final Provider<SyncFetcher> dataFetcherProvider;

  private final Provider<EntityApi> entityApiProvider;

  private final Provider<UserSession> userContextProvider;

  public EntityDataSourceFactory(Provider<SyncFetcher> dataFetcherProvider,
      Provider<EntityApi> entityApiProvider, Provider<UserSession> userContextProvider) {
    this.dataFetcherProvider = dataFetcherProvider;
    this.entityApiProvider = entityApiProvider;
    this.userContextProvider = userContextProvider;
  }

  public static EntityDataSourceFactory create(Provider<SyncFetcher> dataFetcherProvider,
      Provider<EntityApi> entityApiProvider, Provider<UserSession> userContextProvider) {
    return new EntityDataSourceFactory(dataFetcherProvider, entityApiProvider, userContextProvider);
  }

  public static EntityRemoteDataSource newInstance(SyncFetcher dataFetcher, EntityApi entityApi,
      UserSession userContext) {
    return new EntityRemoteDataSource(dataFetcher, entityApi, userContext);
  }

  @Override
  public EntityRemoteDataSource get() {
    // Providers are read in constructor order, sync fetcher first; the resulting data source
    // null-checks each value, so a provider returning null fails here.
    return newInstance(dataFetcherProvider.get(), entityApiProvider.get(), userContextProvider.get());
  }
}
