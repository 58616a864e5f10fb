package com.caltavik.android.modules.entity.details;

import com.caltavik.android.datasource.learner.LearnerLocalDataSource;

/**
 * Produces ESignLauncher instances, built from a LearnerLocalDataSource alone.
 */
public final class DataSourceModelFactory implements n.a.d<ESignLauncher> {
  private final q.a.a<LearnerLocalDataSource> dataSourceProvider;

  public DataSourceModelFactory(q.a.a<LearnerLocalDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ESignLauncher get() {
    return newInstance(dataSourceProvider.get());
  }

  public static DataSourceModelFactory create(
      q.a.a<LearnerLocalDataSource> dataSourceProvider) {
    return new DataSourceModelFactory(dataSourceProvider);
  }

  public static ESignLauncher newInstance(LearnerLocalDataSource dataSource) {
    return new ESignLauncher(dataSource);
  }
}
