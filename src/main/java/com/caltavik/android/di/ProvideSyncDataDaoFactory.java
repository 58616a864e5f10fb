/*
 * Dagger factory for SyncDataDao, obtained from DatabaseDaoModule using the MTDatabase that its
 * provider returns.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.SyncDataDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSyncDataDaoFactory implements Factory<SyncDataDao> {
  private final DatabaseDaoModule module;

  /**
   * Kept as a Provider, so the database is resolved only during get().
   */
  private final Provider<MTDatabase> databaseProvider;

  public ProvideSyncDataDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideSyncDataDaoFactory create(DatabaseDaoModule module,
      Provider<MTDatabase> databaseProvider) {
    return new ProvideSyncDataDaoFactory(module, databaseProvider);
  }

  public static SyncDataDao provideSyncDataDao(DatabaseDaoModule instance, MTDatabase database) {
    // Throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSyncDataDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncDataDao get() {
    // No memoization: each call reads the provider and asks the module again, so sharing comes
    // only from the provider's scope.
    return provideSyncDataDao(module, databaseProvider.get());
  }
}
