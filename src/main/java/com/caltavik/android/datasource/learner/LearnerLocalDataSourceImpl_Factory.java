/*
 * Dagger factory that creates LearnerLocalDataSourceImpl from providers of its two DAOs.
 */
package com.caltavik.android.datasource.learner;

import com.caltavik.android.database.dao.LearnerAccountDao;
import com.caltavik.android.database.dao.LearnerProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnerLocalDataSourceImpl_Factory implements Factory<LearnerLocalDataSourceImpl> {
  /**
   * Both providers are kept and queried lazily, once each for every instance built.
   */
  private final Provider<LearnerAccountDao> learnerDaoProvider;

  private final Provider<LearnerProfileDao> learnerProfileDaoProvider;

  public LearnerLocalDataSourceImpl_Factory(Provider<LearnerAccountDao> learnerDaoProvider,
      Provider<LearnerProfileDao> learnerProfileDaoProvider) {
    this.learnerDaoProvider = learnerDaoProvider;
    this.learnerProfileDaoProvider = learnerProfileDaoProvider;
  }

  @Override
  public LearnerLocalDataSourceImpl get() {
    // Each call fetches both DAOs from their providers and builds a new data source. Whether the
    // DAOs are shared depends on how the providers are scoped.
    return newInstance(learnerDaoProvider.get(), learnerProfileDaoProvider.get());
  }

  public static LearnerLocalDataSourceImpl_Factory create(
      Provider<LearnerAccountDao> learnerDaoProvider,
      Provider<LearnerProfileDao> learnerProfileDaoProvider) {
    return new LearnerLocalDataSourceImpl_Factory(learnerDaoProvider, learnerProfileDaoProvider);
  }

  /**
   * Builds directly from ready DAOs without providers; get() ends here as well.
   */
  public static LearnerLocalDataSourceImpl newInstance(LearnerAccountDao learnerDao,
      LearnerProfileDao learnerProfileDao) {
    return new LearnerLocalDataSourceImpl(learnerDao, learnerProfileDao);
  }
}
