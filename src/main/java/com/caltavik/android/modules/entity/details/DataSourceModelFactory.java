/*
 * Dagger factory that builds an ESignLauncher from a LearnerLocalDataSource. get() pulls a data
 * source from the provider on every call and hands it to newInstance, so each call yields a new
 * launcher rather than a cached one.
 */
package com.caltavik.android.modules.entity.details;

import com.caltavik.android.datasource.learner.LearnerLocalDataSource;

public final class DataSourceModelFactory implements dagger.internal.Factory<ESignLauncher> {
  private final javax.inject.Provider<LearnerLocalDataSource> dataSourceProvider;

  public DataSourceModelFactory(javax.inject.Provider<LearnerLocalDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ESignLauncher get() {
    return newInstance(dataSourceProvider.get());
  }

  public static DataSourceModelFactory create(
      javax.inject.Provider<LearnerLocalDataSource> dataSourceProvider) {
    return new DataSourceModelFactory(dataSourceProvider);
  }

  public static ESignLauncher newInstance(LearnerLocalDataSource dataSource) {
    return new ESignLauncher(dataSource);
  }
}
