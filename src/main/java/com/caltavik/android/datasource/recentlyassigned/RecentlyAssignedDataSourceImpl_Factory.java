/*
 * Dagger factory that creates RecentlyAssignedDataSourceImpl from providers of EntityDao and
 * SeriesDao.
 */
package com.caltavik.android.datasource.recentlyassigned;

import com.caltavik.android.database.dao.EntityDao;
import com.caltavik.android.database.dao.SeriesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyAssignedDataSourceImpl_Factory implements Factory<RecentlyAssignedDataSourceImpl> {
  private final Provider<EntityDao> entityDaoProvider;

  private final Provider<SeriesDao> seriesDaoProvider;

  public RecentlyAssignedDataSourceImpl_Factory(Provider<EntityDao> entityDaoProvider,
      Provider<SeriesDao> seriesDaoProvider) {
    this.entityDaoProvider = entityDaoProvider;
    this.seriesDaoProvider = seriesDaoProvider;
  }

  @Override
  public RecentlyAssignedDataSourceImpl get() {
    // Both providers are queried on every call, and each call returns a new data source built from
    // the DAOs they supply at that moment.
    return newInstance(entityDaoProvider.get(), seriesDaoProvider.get());
  }

  public static RecentlyAssignedDataSourceImpl_Factory create(Provider<EntityDao> entityDaoProvider,
      Provider<SeriesDao> seriesDaoProvider) {
    return new RecentlyAssignedDataSourceImpl_Factory(entityDaoProvider, seriesDaoProvider);
  }

  public static RecentlyAssignedDataSourceImpl newInstance(EntityDao entityDao,
      SeriesDao seriesDao) {
    // Builds directly from ready DAOs; get() reaches the same constructor after resolving its
    // providers.
    return new RecentlyAssignedDataSourceImpl(entityDao, seriesDao);
  }
}
