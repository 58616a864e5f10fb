/*
 * Dagger factory that hands out a CoachingDao by asking DatabaseDaoModule for one, built on the
 * MTDatabase its provider yields.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.CoachingDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCoachingDaoFactory implements Factory<CoachingDao> {
  private final DatabaseDaoModule module;

  private final Provider<MTDatabase> databaseProvider;

  public ProvideCoachingDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideCoachingDaoFactory create(DatabaseDaoModule module,
      Provider<MTDatabase> databaseProvider) {
    return new ProvideCoachingDaoFactory(module, databaseProvider);
  }

  public static CoachingDao provideCoachingDao(DatabaseDaoModule instance, MTDatabase database) {
    // Throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCoachingDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CoachingDao get() {
    // Pulls the database from the provider on every call and keeps no DAO of its own, so any
    // sharing comes from how that provider is scoped.
    return provideCoachingDao(module, databaseProvider.get());
  }
}
