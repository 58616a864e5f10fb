/*
 * Dagger factory that supplies an UploadRequestDao from DatabaseDaoModule, built on the MTDatabase
 * its provider returns.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.UploadRequestDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideUploadRequestDaoFactory implements Factory<UploadRequestDao> {
  private final DatabaseDaoModule module;

  /**
   * The Provider defers the database lookup until get() runs.
   */
  private final Provider<MTDatabase> databaseProvider;

  public ProvideUploadRequestDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideUploadRequestDaoFactory create(DatabaseDaoModule module,
      Provider<MTDatabase> databaseProvider) {
    // Static entry for generated component code; it just wraps the module and the provider.
    return new ProvideUploadRequestDaoFactory(module, databaseProvider);
  }

  public static UploadRequestDao provideUploadRequestDao(DatabaseDaoModule instance, MTDatabase database) {
    // A null DAO from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUploadRequestDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UploadRequestDao get() {
    // Each call repeats the provider lookup and the module call, keeping no DAO between calls.
    return provideUploadRequestDao(module, databaseProvider.get());
  }
}
