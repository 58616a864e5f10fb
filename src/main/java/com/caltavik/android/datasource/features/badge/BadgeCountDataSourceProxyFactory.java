/*
 * Dagger factory for the badge count proxy: get takes one delegate from the provider and passes it
 * to newInstance, which wraps it in a new proxy.
 */
package com.caltavik.android.datasource.features.badge;

import dagger.internal.Factory;

public final class BadgeCountDataSourceProxyFactory implements Factory<BadgeCountDataSourceProxy> {
  private final javax.inject.Provider<BadgeCountDataSource> localDataSourceProvider;

  public BadgeCountDataSourceProxyFactory(
      javax.inject.Provider<BadgeCountDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public BadgeCountDataSourceProxy get() {
    // A new proxy is built on every call, wrapping whatever the provider returns at that moment.
    return newInstance(localDataSourceProvider.get());
  }

  public static BadgeCountDataSourceProxyFactory create(
      javax.inject.Provider<BadgeCountDataSource> localDataSourceProvider) {
    return new BadgeCountDataSourceProxyFactory(localDataSourceProvider);
  }

  public static BadgeCountDataSourceProxy newInstance(BadgeCountDataSource localDataSource) {
    return new BadgeCountDataSourceProxy(localDataSource);
  }
}
