/*
 * Dagger factory producing an EntityLearnerDao: get() takes the MTDatabase from its provider and
 * lets DatabaseDaoModule create the DAO from it.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.EntityLearnerDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideEntityLearnerDaoFactory implements Factory<EntityLearnerDao> {
  private final DatabaseDaoModule module;

  private final Provider<MTDatabase> databaseProvider;

  /**
   * Only stores the module and the provider; neither is checked here, so a null one surfaces as an
   * exception on the first get().
   */
  public ProvideEntityLearnerDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideEntityLearnerDaoFactory create(DatabaseDaoModule module,
      Provider<MTDatabase> databaseProvider) {
    return new ProvideEntityLearnerDaoFactory(module, databaseProvider);
  }

  public static EntityLearnerDao provideEntityLearnerDao(DatabaseDaoModule instance, MTDatabase database) {
    // Wraps the module's answer in a null check, so a null DAO fails here instead of at its first
    // use.
    return Preconditions.checkNotNull(instance.provideEntityLearnerDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EntityLearnerDao get() {
    // Resolves the database anew on every call.
    return provideEntityLearnerDao(module, databaseProvider.get());
  }
}
