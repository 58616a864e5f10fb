/*
 * Dagger factory that produces a FeaturedCategoryDao through DatabaseDaoModule, feeding it the
 * MTDatabase returned by its provider.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.FeaturedCategoryDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFeaturedCategoryDaoFactory implements Factory<FeaturedCategoryDao> {
  private final DatabaseDaoModule module;

  private final Provider<MTDatabase> databaseProvider;

  /**
   * Stores its two collaborators unchanged; the database is not touched until get() runs.
   */
  public ProvideFeaturedCategoryDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideFeaturedCategoryDaoFactory create(DatabaseDaoModule module,
      Provider<MTDatabase> databaseProvider) {
    return new ProvideFeaturedCategoryDaoFactory(module, databaseProvider);
  }

  public static FeaturedCategoryDao provideFeaturedCategoryDao(DatabaseDaoModule instance, MTDatabase database) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFeaturedCategoryDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeaturedCategoryDao get() {
    // Fetches the database and calls the module again on each request instead of reusing an
    // earlier DAO.
    return provideFeaturedCategoryDao(module, databaseProvider.get());
  }
}
