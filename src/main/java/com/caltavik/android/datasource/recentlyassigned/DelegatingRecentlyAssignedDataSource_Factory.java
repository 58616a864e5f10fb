/*
 * Dagger factory that creates DelegatingRecentlyAssignedDataSource instances around a provided
 * RecentlyAssignedDataSource.
 */
package com.caltavik.android.datasource.recentlyassigned;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelegatingRecentlyAssignedDataSource_Factory implements Factory<DelegatingRecentlyAssignedDataSource> {
  private final Provider<RecentlyAssignedDataSource> sourceProvider;

  public DelegatingRecentlyAssignedDataSource_Factory(
      Provider<RecentlyAssignedDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DelegatingRecentlyAssignedDataSource get() {
    // Each call asks the provider again and wraps its result in a new delegating instance.
    return newInstance(sourceProvider.get());
  }

  public static DelegatingRecentlyAssignedDataSource_Factory create(
      Provider<RecentlyAssignedDataSource> sourceProvider) {
    return new DelegatingRecentlyAssignedDataSource_Factory(sourceProvider);
  }

  public static DelegatingRecentlyAssignedDataSource newInstance(
      RecentlyAssignedDataSource source) {
    return new DelegatingRecentlyAssignedDataSource(source);
  }
}
