/*
 * Dagger factory for LearnerProfileDao. get() takes the database from databaseProvider and calls
 * the module's provideLearnerProfileDao through the static proxy, which ends at
 * getDownloadQueueDao(). The module and provider are fixed at construction, and the DAO is looked
 * up again on each call.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.LearnerProfileDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLearnerProfileDaoFactory implements Factory<LearnerProfileDao> {
  private final DatabaseDaoModule module;

  private final Provider<MTDatabase> databaseProvider;

  public ProvideLearnerProfileDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideLearnerProfileDaoFactory create(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    return new ProvideLearnerProfileDaoFactory(module, databaseProvider);
  }

  public static LearnerProfileDao proxyProvideLearnerProfileDao(DatabaseDaoModule instance, MTDatabase database) {
    LearnerProfileDao dao = instance.provideLearnerProfileDao(database);
    // If the module returns null, a consumer sees an exception here rather than a null.
    Preconditions.checkNotNull(dao);
    return dao;
  }

  @Override
  public LearnerProfileDao get() {
    return proxyProvideLearnerProfileDao(module, databaseProvider.get());
  }
}
