/*
 * Dagger factory for SyncRepository: get takes the SeriesLocalDataSource from its Provider and
 * builds a new repository through newInstance on every call.
 */
package com.caltavik.android.sync;

import com.caltavik.android.datasource.SeriesLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncRepositoryFactory implements Factory<SyncRepository> {
   private final Provider<SeriesLocalDataSource> dataSourceProvider;

   public SyncRepositoryFactory(Provider<SeriesLocalDataSource> dataSourceProvider) {
      this.dataSourceProvider = dataSourceProvider;
   }

   public static SyncRepositoryFactory create(Provider<SeriesLocalDataSource> dataSourceProvider) {
      return new SyncRepositoryFactory(dataSourceProvider);
   }

   /**
    * Direct construction path shared with get, for callers that already hold a data source.
    */
   public static SyncRepository newInstance(SeriesLocalDataSource dataSource) {
      return new SyncRepository(dataSource);
   }

   @Override
   public SyncRepository get() {
      return newInstance(this.dataSourceProvider.get());
   }
}
