/*
 * Supplies SearchRemoteDataSource to Dagger from four providers: a SyncFetcher, a SearchApi, a
 * UserSession and a Gson instance. get() resolves them in that order and passes them through
 * newInstance to the constructor, building a new data source on each call.
 */
package com.caltavik.android.datasource.search;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.network.SearchApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchServiceFactory implements Factory<SearchRemoteDataSource> {
  /**
   * Holds the SyncFetcher provider, which is resolved first and passed as the first argument.
   */
  private final Provider<SyncFetcher> syncManagerProvider;

  /**
   * Holds the SearchApi provider, passed as the second constructor argument.
   */
  private final Provider<SearchApi> syncPreferencesProvider;

  private final Provider<UserSession> userContextProvider;

  /**
   * Supplies the Gson instance that the data source receives as its fourth argument.
   */
  private final Provider<com.google.gson.Gson> mapperProvider;

  public SearchServiceFactory(Provider<SyncFetcher> syncManagerProvider,
      Provider<SearchApi> syncPreferencesProvider, Provider<UserSession> userContextProvider,
      Provider<com.google.gson.Gson> mapperProvider) {
    this.syncManagerProvider = syncManagerProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.userContextProvider = userContextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SearchRemoteDataSource get() {
    return newInstance(syncManagerProvider.get(), syncPreferencesProvider.get(), userContextProvider.get(), mapperProvider.get());
  }

  public static SearchServiceFactory create(Provider<SyncFetcher> syncManagerProvider,
      Provider<SearchApi> syncPreferencesProvider, Provider<UserSession> userContextProvider,
      Provider<com.google.gson.Gson> mapperProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new SearchServiceFactory(syncManagerProvider, syncPreferencesProvider, userContextProvider, mapperProvider);
  }

  public static SearchRemoteDataSource newInstance(SyncFetcher syncFetcher, SearchApi searchApi,
      UserSession userSession, com.google.gson.Gson mapper) {
    return new SearchRemoteDataSource(syncFetcher, searchApi, userSession, mapper);
  }
}
