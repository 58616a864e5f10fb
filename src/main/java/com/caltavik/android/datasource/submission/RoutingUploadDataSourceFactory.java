/*
 * Dagger factory for RoutingUploadDataSource that resolves a local and a remote UploadDataSource
 * provider on each get and wires them into a new router.
 */
package com.caltavik.android.datasource.submission;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoutingUploadDataSourceFactory implements Factory<RoutingUploadDataSource> {
  private final Provider<UploadDataSource> localDataSource;

  private final Provider<UploadDataSource> remoteDataSource;

  /**
   * Both providers have the same type, so only argument order tells local from remote; swapping
   * them would send storage calls to the remote source and network calls to the local one.
   */
  public RoutingUploadDataSourceFactory(Provider<UploadDataSource> localDataSource,
      Provider<UploadDataSource> remoteDataSource) {
    this.localDataSource = localDataSource;
    this.remoteDataSource = remoteDataSource;
  }

  @Override
  public RoutingUploadDataSource get() {
    return newInstance(localDataSource.get(), remoteDataSource.get());
  }

  public static RoutingUploadDataSourceFactory create(Provider<UploadDataSource> localDataSource,
      Provider<UploadDataSource> remoteDataSource) {
    return new RoutingUploadDataSourceFactory(localDataSource, remoteDataSource);
  }

  public static RoutingUploadDataSource newInstance(UploadDataSource localDataSource,
      UploadDataSource remoteDataSource) {
    return new RoutingUploadDataSource(localDataSource, remoteDataSource);
  }
}
