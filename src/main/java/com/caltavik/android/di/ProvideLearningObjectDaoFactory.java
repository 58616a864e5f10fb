/*
 * Dagger factory for LearningObjectDao that resolves, through provideLearningObjectDao, to
 * whatever getSyncDao() returns on the database from databaseProvider. get() repeats the provider
 * lookup and the module call each time, and the static proxy can be called directly with any
 * module and database pair.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.LearningObjectDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLearningObjectDaoFactory implements Factory<LearningObjectDao> {
  private final DatabaseDaoModule module;

  private final Provider<MTDatabase> databaseProvider;

  public ProvideLearningObjectDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideLearningObjectDaoFactory create(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    return new ProvideLearningObjectDaoFactory(module, databaseProvider);
  }

  public static LearningObjectDao proxyProvideLearningObjectDao(DatabaseDaoModule instance, MTDatabase database) {
    LearningObjectDao dao = instance.provideLearningObjectDao(database);
    // Null results throw here at injection time.
    Preconditions.checkNotNull(dao);
    return dao;
  }

  @Override
  public LearningObjectDao get() {
    return proxyProvideLearningObjectDao(module, databaseProvider.get());
  }
}
