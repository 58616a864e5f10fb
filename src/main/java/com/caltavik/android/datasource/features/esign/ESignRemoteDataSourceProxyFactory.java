/*
 * Dagger factory that wraps the provided remote e-sign source in a new proxy: get reads the
 * provider once per call and passes the result to newInstance.
 */
package com.caltavik.android.datasource.features.esign;

import dagger.internal.Factory;

public final class ESignRemoteDataSourceProxyFactory implements Factory<ESignRemoteDataSourceProxy> {
  private final javax.inject.Provider<ESignRemoteDataSource> remoteDataSourceProvider;

  public ESignRemoteDataSourceProxyFactory(
      javax.inject.Provider<ESignRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ESignRemoteDataSourceProxy get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  /**
   * create and the public constructor are interchangeable; both only store the provider, which is
   * not read until get.
   */
  public static ESignRemoteDataSourceProxyFactory create(
      javax.inject.Provider<ESignRemoteDataSource> remoteDataSourceProvider) {
    return new ESignRemoteDataSourceProxyFactory(remoteDataSourceProvider);
  }

  public static ESignRemoteDataSourceProxy newInstance(ESignRemoteDataSource remoteDataSource) {
    return new ESignRemoteDataSourceProxy(remoteDataSource);
  }
}
