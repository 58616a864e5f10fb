/*
 * Dagger factory that yields an EntityParentDao, delegating creation to DatabaseDaoModule with the
 * MTDatabase its provider supplies.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.EntityParentDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideEntityParentDaoFactory implements Factory<EntityParentDao> {
  private final DatabaseDaoModule module;

  private final Provider<MTDatabase> databaseProvider;

  public ProvideEntityParentDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Static creator used by generated component code; it does nothing beyond calling the
   * constructor.
   */
  public static ProvideEntityParentDaoFactory create(DatabaseDaoModule module,
      Provider<MTDatabase> databaseProvider) {
    return new ProvideEntityParentDaoFactory(module, databaseProvider);
  }

  public static EntityParentDao provideEntityParentDao(DatabaseDaoModule instance, MTDatabase database) {
    // The module's result must be non-null; otherwise a NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(instance.provideEntityParentDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EntityParentDao get() {
    // No caching: each call reads the provider and calls the module again.
    return provideEntityParentDao(module, databaseProvider.get());
  }
}
