/*
 * Dagger factory for LearnerActivityDao from the coaching activity package. Every get() asks
 * databaseProvider for the database and calls provideLearnerActivityDao through the static proxy;
 * the module returns getCoachingMissionDao(). Any reuse of the DAO between calls depends on the
 * provider and MTDatabase, not on this class.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.coaching.activity.LearnerActivityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLearnerActivityDaoFactory implements Factory<LearnerActivityDao> {
  private final DatabaseDaoModule module;

  private final Provider<MTDatabase> databaseProvider;

  public ProvideLearnerActivityDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideLearnerActivityDaoFactory create(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    return new ProvideLearnerActivityDaoFactory(module, databaseProvider);
  }

  public static LearnerActivityDao proxyProvideLearnerActivityDao(DatabaseDaoModule instance, MTDatabase database) {
    LearnerActivityDao dao = instance.provideLearnerActivityDao(database);
    // A null from the module is turned into an exception before it can be injected.
    Preconditions.checkNotNull(dao);
    return dao;
  }

  @Override
  public LearnerActivityDao get() {
    return proxyProvideLearnerActivityDao(module, databaseProvider.get());
  }
}
