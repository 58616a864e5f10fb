/*
 * Dagger factory for GamificationEntityDao. Each get() requests the database again and calls
 * provideGamificationEntityDao through the static proxy; the module method returns
 * getLearnerDao(). The factory stores only the module and the provider, so it keeps no DAO between
 * calls.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.GamificationEntityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideGamificationEntityDaoFactory implements Factory<GamificationEntityDao> {
  private final DatabaseDaoModule module;

  private final Provider<MTDatabase> databaseProvider;

  public ProvideGamificationEntityDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideGamificationEntityDaoFactory create(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    return new ProvideGamificationEntityDaoFactory(module, databaseProvider);
  }

  public static GamificationEntityDao proxyProvideGamificationEntityDao(DatabaseDaoModule instance, MTDatabase database) {
    GamificationEntityDao dao = instance.provideGamificationEntityDao(database);
    // Throws if the module returned null, so consumers never receive a null GamificationEntityDao.
    Preconditions.checkNotNull(dao);
    return dao;
  }

  @Override
  public GamificationEntityDao get() {
    return proxyProvideGamificationEntityDao(module, databaseProvider.get());
  }
}
