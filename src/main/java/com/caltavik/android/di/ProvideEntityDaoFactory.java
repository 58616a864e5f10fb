/*
 * Dagger factory that supplies an EntityDao by passing the provider's MTDatabase to
 * DatabaseDaoModule.provideEntityDao.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.EntityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideEntityDaoFactory implements Factory<EntityDao> {
  private final DatabaseDaoModule module;

  private final Provider<MTDatabase> databaseProvider;

  public ProvideEntityDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideEntityDaoFactory create(DatabaseDaoModule module,
      Provider<MTDatabase> databaseProvider) {
    return new ProvideEntityDaoFactory(module, databaseProvider);
  }

  /**
   * Static, so generated code can call the module directly without building a factory; throws a
   * NullPointerException if the module yields null.
   */
  public static EntityDao provideEntityDao(DatabaseDaoModule instance, MTDatabase database) {
    return Preconditions.checkNotNull(instance.provideEntityDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EntityDao get() {
    // Keeps no cache: on each call, the database provider is queried and the module is called
    // again.
    return provideEntityDao(module, databaseProvider.get());
  }
}
