/*
 * Dagger-style factory that builds PerformanceLocalDataSourceImpl from four providers. create
 * stores the providers, and get pulls one value from each and passes them, in constructor order,
 * to newInstance. newInstance also serves callers that already hold the dependencies.
 */
package com.caltavik.android.datasource.performance;

import android.content.SharedPreferences;

import com.caltavik.android.database.dao.SeriesDao;
import com.caltavik.android.database.dao.LearnerProfileDao;
import com.caltavik.android.database.dao.EntityDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceLocalDataSourceImplFactory implements Factory<PerformanceLocalDataSourceImpl> {
  private final Provider<SeriesDao> seriesDaoProvider;

  private final Provider<EntityDao> entityDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LearnerProfileDao> profileDaoProvider;

  public PerformanceLocalDataSourceImplFactory(Provider<SeriesDao> seriesDaoProvider,
      Provider<EntityDao> entityDaoProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LearnerProfileDao> profileDaoProvider) {
    this.seriesDaoProvider = seriesDaoProvider;
    this.entityDaoProvider = entityDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.profileDaoProvider = profileDaoProvider;
  }

  /**
   * This static entry point is equivalent to the constructor, and no provider is read until get is
   * called.
   */
  public static PerformanceLocalDataSourceImplFactory create(Provider<SeriesDao> seriesDaoProvider,
      Provider<EntityDao> entityDaoProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LearnerProfileDao> profileDaoProvider) {
    return new PerformanceLocalDataSourceImplFactory(seriesDaoProvider, entityDaoProvider, sharedPreferencesProvider, profileDaoProvider);
  }

  /**
   * The argument order matches the constructor: series DAO, entity DAO, preferences, profile DAO.
   */
  public static PerformanceLocalDataSourceImpl newInstance(SeriesDao seriesDao,
      EntityDao entityDao, SharedPreferences sharedPreferences, LearnerProfileDao profileDao) {
    return new PerformanceLocalDataSourceImpl(seriesDao, entityDao, sharedPreferences, profileDao);
  }

  @Override
  public PerformanceLocalDataSourceImpl get() {
    // Every call reads each provider afresh and returns a new instance, so any sharing of DAOs or
    // preferences depends on how the providers are scoped.
    return newInstance(seriesDaoProvider.get(), entityDaoProvider.get(), sharedPreferencesProvider.get(), profileDaoProvider.get());
  }
}
