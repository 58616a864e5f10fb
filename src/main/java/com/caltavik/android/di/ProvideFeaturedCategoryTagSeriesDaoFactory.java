/*
 * Dagger factory supplying a FeaturedCategoryTagSeriesDao: get() pulls an MTDatabase from its
 * provider and passes it to DatabaseDaoModule, which returns the DAO.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.FeaturedCategoryTagSeriesDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFeaturedCategoryTagSeriesDaoFactory implements Factory<FeaturedCategoryTagSeriesDao> {
  private final DatabaseDaoModule module;

  /**
   * Kept as a Provider, so the database is obtained only when a DAO is requested and not at
   * construction.
   */
  private final Provider<MTDatabase> databaseProvider;

  public ProvideFeaturedCategoryTagSeriesDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideFeaturedCategoryTagSeriesDaoFactory create(DatabaseDaoModule module,
      Provider<MTDatabase> databaseProvider) {
    return new ProvideFeaturedCategoryTagSeriesDaoFactory(module, databaseProvider);
  }

  /**
   * Static so generated component code can invoke the module directly; it accepts the database as
   * an argument instead of reading the provider.
   */
  public static FeaturedCategoryTagSeriesDao provideFeaturedCategoryTagSeriesDao(DatabaseDaoModule instance,
      MTDatabase database) {
    // A null DAO from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideFeaturedCategoryTagSeriesDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeaturedCategoryTagSeriesDao get() {
    // Makes a fresh module call each time; nothing is cached.
    return provideFeaturedCategoryTagSeriesDao(module, databaseProvider.get());
  }
}
