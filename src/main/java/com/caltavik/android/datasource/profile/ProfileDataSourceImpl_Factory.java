/*
 * Dagger factory that builds a ProfileDataSourceImpl from a LearnerProfileDao and a
 * LearnerAccountDao. get asks both providers for a value on each call and hands them to
 * newInstance, so each call yields a new instance. create wraps a pair of providers, and
 * newInstance builds directly from DAO values.
 */
package com.caltavik.android.datasource.profile;

import com.caltavik.android.database.dao.LearnerAccountDao;
import com.caltavik.android.database.dao.LearnerProfileDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileDataSourceImpl_Factory implements Factory<ProfileDataSourceImpl> {
  private final Provider<LearnerProfileDao> learnerProfileDaoProvider;

  private final Provider<LearnerAccountDao> learnerDaoProvider;

  public ProfileDataSourceImpl_Factory(Provider<LearnerProfileDao> learnerProfileDaoProvider,
      Provider<LearnerAccountDao> learnerDaoProvider) {
    this.learnerProfileDaoProvider = learnerProfileDaoProvider;
    this.learnerDaoProvider = learnerDaoProvider;
  }

  @Override
  public ProfileDataSourceImpl get() {
    // Order matters: the profile DAO is the first constructor argument and the account DAO the
    // second.
    return newInstance(learnerProfileDaoProvider.get(), learnerDaoProvider.get());
  }

  public static ProfileDataSourceImpl_Factory create(
      Provider<LearnerProfileDao> learnerProfileDaoProvider,
      Provider<LearnerAccountDao> learnerDaoProvider) {
    return new ProfileDataSourceImpl_Factory(learnerProfileDaoProvider, learnerDaoProvider);
  }

  public static ProfileDataSourceImpl newInstance(LearnerProfileDao learnerProfileDao,
      LearnerAccountDao learnerDao) {
    return new ProfileDataSourceImpl(learnerProfileDao, learnerDao);
  }
}
