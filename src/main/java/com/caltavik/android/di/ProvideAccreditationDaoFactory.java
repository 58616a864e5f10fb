/*
 * Dagger factory for AccreditationDao that forwards each get() to
 * DatabaseDaoModule.provideAccreditationDao with a newly requested database; the module answers
 * with getSessionDao(). The static create and proxy methods let a generated component build the
 * factory, or call the module, without an instance of this class.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.AccreditationDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAccreditationDaoFactory implements Factory<AccreditationDao> {
  private final DatabaseDaoModule module;

  private final Provider<MTDatabase> databaseProvider;

  public ProvideAccreditationDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideAccreditationDaoFactory create(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    return new ProvideAccreditationDaoFactory(module, databaseProvider);
  }

  public static AccreditationDao proxyProvideAccreditationDao(DatabaseDaoModule instance, MTDatabase database) {
    AccreditationDao dao = instance.provideAccreditationDao(database);
    // Rejects a null from the module with an exception.
    Preconditions.checkNotNull(dao);
    return dao;
  }

  @Override
  public AccreditationDao get() {
    return proxyProvideAccreditationDao(module, databaseProvider.get());
  }
}
