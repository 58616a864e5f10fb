/*
 * Dagger factory that yields a UserActivityDao by handing the provider's MTDatabase to
 * DatabaseDaoModule; this DAO type comes from the coaching activity package rather than the shared
 * dao package.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.coaching.activity.UserActivityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideUserActivityDaoFactory implements Factory<UserActivityDao> {
  private final DatabaseDaoModule module;

  /**
   * Held as a Provider, so the database is fetched only inside get().
   */
  private final Provider<MTDatabase> databaseProvider;

  public ProvideUserActivityDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideUserActivityDaoFactory create(DatabaseDaoModule module,
      Provider<MTDatabase> databaseProvider) {
    return new ProvideUserActivityDaoFactory(module, databaseProvider);
  }

  public static UserActivityDao provideUserActivityDao(DatabaseDaoModule instance, MTDatabase database) {
    // Throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUserActivityDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserActivityDao get() {
    // Keeps nothing between calls; each request goes back to the provider and the module.
    return provideUserActivityDao(module, databaseProvider.get());
  }
}
