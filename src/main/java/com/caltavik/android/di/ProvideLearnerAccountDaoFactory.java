/*
 * Dagger factory for LearnerAccountDao. get() fetches the MTDatabase from its provider and routes
 * it through the static proxy to provideLearnerAccountDao, which yields getPendingActionDao().
 * create() and the proxy are static, so a generated component can use either without this class's
 * fields.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.LearnerAccountDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLearnerAccountDaoFactory implements Factory<LearnerAccountDao> {
  private final DatabaseDaoModule module;

  private final Provider<MTDatabase> databaseProvider;

  public ProvideLearnerAccountDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideLearnerAccountDaoFactory create(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    return new ProvideLearnerAccountDaoFactory(module, databaseProvider);
  }

  public static LearnerAccountDao proxyProvideLearnerAccountDao(DatabaseDaoModule instance, MTDatabase database) {
    LearnerAccountDao dao = instance.provideLearnerAccountDao(database);
    // A null DAO fails here with an exception at injection.
    Preconditions.checkNotNull(dao);
    return dao;
  }

  @Override
  public LearnerAccountDao get() {
    return proxyProvideLearnerAccountDao(module, databaseProvider.get());
  }
}
