/*
 * Dagger factory that builds a LocalSeriesDataSource from a SeriesDao provider. Each get() asks
 * the provider for a DAO and hands it to newInstance, so every call constructs a new data source.
 */
package com.caltavik.android.datasource.series;

import com.caltavik.android.database.dao.SeriesDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocalSeriesDataSourceFactory implements Factory<LocalSeriesDataSource> {
   private final Provider<SeriesDao> contextProvider;

   public LocalSeriesDataSourceFactory(Provider<SeriesDao> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static LocalSeriesDataSourceFactory create(Provider<SeriesDao> contextProvider) {
      return new LocalSeriesDataSourceFactory(contextProvider);
   }

   /**
    * Static entry point that builds the source straight from a DAO, bypassing the provider.
    */
   public static LocalSeriesDataSource newInstance(SeriesDao seriesDao) {
      return new LocalSeriesDataSource(seriesDao);
   }

   @Override
   public LocalSeriesDataSource get() {
      return newInstance(this.contextProvider.get());
   }
}
