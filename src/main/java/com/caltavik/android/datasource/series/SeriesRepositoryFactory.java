/*
 * Dagger factory that assembles a SeriesRepository from two SeriesDataSource providers. Both are
 * typed only as the interface, so the bindings that supply them decide which concrete sources
 * arrive.
 */
package com.caltavik.android.datasource.series;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SeriesRepositoryFactory implements Factory<SeriesRepository> {
   private final Provider<SeriesDataSource> localDataSourceProvider;

   private final Provider<SeriesDataSource> remoteDataSourceProvider;

   /**
    * Order matters: the first provider becomes the local source and the second the remote.
    * Swapping them would send reads and mirror writes to the other source.
    */
   public SeriesRepositoryFactory(Provider<SeriesDataSource> localDataSourceProvider, Provider<SeriesDataSource> remoteDataSourceProvider) {
      this.localDataSourceProvider = localDataSourceProvider;
      this.remoteDataSourceProvider = remoteDataSourceProvider;
   }

   public static SeriesRepositoryFactory create(Provider<SeriesDataSource> localDataSourceProvider, Provider<SeriesDataSource> remoteDataSourceProvider) {
      return new SeriesRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider);
   }

   public static SeriesRepository newInstance(SeriesDataSource localDataSource, SeriesDataSource remoteDataSource) {
      return new SeriesRepository(localDataSource, remoteDataSource);
   }

   @Override
   public SeriesRepository get() {
      // Both providers are queried on every call, so each get() yields a new repository.
      return newInstance(this.localDataSourceProvider.get(), this.remoteDataSourceProvider.get());
   }
}
