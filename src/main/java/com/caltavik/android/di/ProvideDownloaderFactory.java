/*
 * Dagger factory that obtains a DownloadDao from DatabaseDaoModule, using the MTDatabase taken
 * from its provider.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.downloader.dao.DownloadDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideDownloaderFactory implements Factory<DownloadDao> {
  private final DatabaseDaoModule module;

  /**
   * Held as a Provider, so the database is requested only inside get() and not when the factory is
   * constructed.
   */
  private final Provider<MTDatabase> databaseProvider;

  public ProvideDownloaderFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideDownloaderFactory create(DatabaseDaoModule module,
      Provider<MTDatabase> databaseProvider) {
    return new ProvideDownloaderFactory(module, databaseProvider);
  }

  public static DownloadDao provideDownloader(DatabaseDaoModule instance, MTDatabase database) {
    // A null DAO from the module stops here with a NullPointerException instead of reaching the
    // class that injects it.
    return Preconditions.checkNotNull(instance.provideDownloadDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DownloadDao get() {
    // Each call repeats the provider lookup and the module call; nothing is cached.
    return provideDownloader(module, databaseProvider.get());
  }
}
