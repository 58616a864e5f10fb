/*
 * Dagger factory for RemoteSeriesDataSource. It holds one provider per constructor argument. On
 * every get() it pulls a SeriesApi, a UserSession and a SyncFetcher from them and builds a new
 * source through newInstance. The static create and newInstance methods let callers build the
 * factory or the source directly without going through an instance.
 */
package com.caltavik.android.datasource.series;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.network.SeriesApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RemoteSeriesDataSourceFactory implements Factory<RemoteSeriesDataSource> {
   private final Provider<SeriesApi> seriesApiProvider;

   private final Provider<UserSession> userContextProvider;

   private final Provider<SyncFetcher> dataFetcherProvider;

   public RemoteSeriesDataSourceFactory(Provider<SeriesApi> seriesApiProvider, Provider<UserSession> userContextProvider, Provider<SyncFetcher> dataFetcherProvider) {
      this.seriesApiProvider = seriesApiProvider;
      this.userContextProvider = userContextProvider;
      this.dataFetcherProvider = dataFetcherProvider;
   }

   /**
    * Wraps the three providers without resolving them, so no dependency is fetched until get() is
    * called.
    */
   public static RemoteSeriesDataSourceFactory create(Provider<SeriesApi> seriesApiProvider, Provider<UserSession> userContextProvider, Provider<SyncFetcher> dataFetcherProvider) {
      return new RemoteSeriesDataSourceFactory(seriesApiProvider, userContextProvider, dataFetcherProvider);
   }

   /**
    * Builds the source straight from resolved dependencies. The source's constructor rejects a
    * null argument.
    */
   public static RemoteSeriesDataSource newInstance(SeriesApi seriesApi, UserSession userContext, SyncFetcher dataFetcher) {
      return new RemoteSeriesDataSource(seriesApi, userContext, dataFetcher);
   }

   @Override
   public RemoteSeriesDataSource get() {
      // Providers are queried in constructor-argument order on each call, so a source is never
      // cached here.
      return newInstance(this.seriesApiProvider.get(), this.userContextProvider.get(), this.dataFetcherProvider.get());
   }
}
