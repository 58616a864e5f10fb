/*
 * Dagger factory for LearningObjectUserDataDao. Each get() pulls the database from its provider
 * and passes it through the static proxy to provideLearningObjectUserDataDao, which calls
 * getLearningObjectUserDataDao(). The factory keeps only its two constructor arguments and caches
 * no DAO, so any scoping must come from the component or the database.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.LearningObjectUserDataDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLearningObjectUserDataDaoFactory implements Factory<LearningObjectUserDataDao> {
  private final DatabaseDaoModule module;

  private final Provider<MTDatabase> databaseProvider;

  public ProvideLearningObjectUserDataDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideLearningObjectUserDataDaoFactory create(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    return new ProvideLearningObjectUserDataDaoFactory(module, databaseProvider);
  }

  public static LearningObjectUserDataDao proxyProvideLearningObjectUserDataDao(DatabaseDaoModule instance, MTDatabase database) {
    LearningObjectUserDataDao dao = instance.provideLearningObjectUserDataDao(database);
    // A null DAO is rejected with an exception rather than injected.
    Preconditions.checkNotNull(dao);
    return dao;
  }

  @Override
  public LearningObjectUserDataDao get() {
    return proxyProvideLearningObjectUserDataDao(module, databaseProvider.get());
  }
}
