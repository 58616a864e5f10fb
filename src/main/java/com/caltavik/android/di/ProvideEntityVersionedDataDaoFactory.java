/*
 * Dagger factory for EntityVersionedDataDao: each get() resolves an MTDatabase through its
 * provider and has DatabaseDaoModule derive the DAO from it.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.EntityVersionedDataDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideEntityVersionedDataDaoFactory implements Factory<EntityVersionedDataDao> {
  private final DatabaseDaoModule module;

  /**
   * The database is held behind a Provider, so it is fetched lazily inside get() rather than when
   * the factory is built.
   */
  private final Provider<MTDatabase> databaseProvider;

  public ProvideEntityVersionedDataDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideEntityVersionedDataDaoFactory create(DatabaseDaoModule module,
      Provider<MTDatabase> databaseProvider) {
    return new ProvideEntityVersionedDataDaoFactory(module, databaseProvider);
  }

  public static EntityVersionedDataDao provideEntityVersionedDataDao(DatabaseDaoModule instance, MTDatabase database) {
    // Throws a NullPointerException if the module hands back null, so the injecting class never
    // receives a null DAO.
    return Preconditions.checkNotNull(instance.provideEntityVersionedDataDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EntityVersionedDataDao get() {
    // Every call asks the provider and the module again; instances are shared only if the provider
    // is scoped.
    return provideEntityVersionedDataDao(module, databaseProvider.get());
  }
}
