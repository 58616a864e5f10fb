/*
 * Dagger-style factory that builds PerformanceRepositoryImpl from a provider of the wrapped
 * PerformanceDataSource and a provider of LearnerLocalDataSource. create and the constructor only
 * store the providers.
 */
package com.caltavik.android.datasource.performance;

import com.caltavik.android.datasource.learner.LearnerLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceRepositoryImplFactory implements Factory<PerformanceRepositoryImpl> {
  private final Provider<PerformanceDataSource> performanceDataSourceProvider;

  private final Provider<LearnerLocalDataSource> learnerLocalDataSourceProvider;

  public PerformanceRepositoryImplFactory(
      Provider<PerformanceDataSource> performanceDataSourceProvider,
      Provider<LearnerLocalDataSource> learnerLocalDataSourceProvider) {
    this.performanceDataSourceProvider = performanceDataSourceProvider;
    this.learnerLocalDataSourceProvider = learnerLocalDataSourceProvider;
  }

  public static PerformanceRepositoryImplFactory create(
      Provider<PerformanceDataSource> performanceDataSourceProvider,
      Provider<LearnerLocalDataSource> learnerLocalDataSourceProvider) {
    return new PerformanceRepositoryImplFactory(performanceDataSourceProvider, learnerLocalDataSourceProvider);
  }

  /**
   * Builds the repository directly from ready dependencies, in constructor order.
   */
  public static PerformanceRepositoryImpl newInstance(
      PerformanceDataSource performanceLocalDataSource,
      LearnerLocalDataSource learnerLocalDataSource) {
    return new PerformanceRepositoryImpl(performanceLocalDataSource, learnerLocalDataSource);
  }

  @Override
  public PerformanceRepositoryImpl get() {
    // Each call reads both providers again and returns a new repository, so whether instances
    // share a data source depends on the providers' scoping.
    return newInstance(performanceDataSourceProvider.get(), learnerLocalDataSourceProvider.get());
  }
}
