/*
 * Supplies a CompositeUploadDataSource for Dagger injection by combining two UploadDataSource
 * providers, one local and one remote. Each call to get pulls a fresh value from both providers
 * and passes them to the composite's constructor, local first and remote second.
 */
package com.caltavik.android.datasource.features.upload;

import dagger.internal.Factory;

public final class CompositeUploadDataSourceFactory implements Factory<CompositeUploadDataSource> {
  /**
   * Resolved anew on every get, so any scoping of the local source is decided by this provider.
   */
  private final javax.inject.Provider<UploadDataSource> localDataSourceProvider;
  private final javax.inject.Provider<UploadDataSource> remoteDataSourceProvider;

  public CompositeUploadDataSourceFactory(javax.inject.Provider<UploadDataSource> localDataSourceProvider, javax.inject.Provider<UploadDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static CompositeUploadDataSourceFactory create(javax.inject.Provider<UploadDataSource> localDataSourceProvider, javax.inject.Provider<UploadDataSource> remoteDataSourceProvider) {
    return new CompositeUploadDataSourceFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Builds the composite directly without providers; get delegates here, so both paths construct
   * it with the same argument order.
   */
  public static CompositeUploadDataSource newInstance(UploadDataSource localDataSource,
      UploadDataSource remoteDataSource) {
    return new CompositeUploadDataSource(localDataSource, remoteDataSource);
  }

  @Override
  public CompositeUploadDataSource get() {
    // The local provider is queried before the remote one, and each call creates a new composite.
    return newInstance(this.localDataSourceProvider.get(), this.remoteDataSourceProvider.get());
  }
}
