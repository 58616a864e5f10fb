/*
 * Dagger factory that builds DelegatingLearnerLocalDataSource instances from a provider of the
 * wrapped LearnerLocalDataSource.
 */
package com.caltavik.android.datasource.learner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelegatingLearnerLocalDataSource_Factory implements Factory<DelegatingLearnerLocalDataSource> {
  private final Provider<LearnerLocalDataSource> sourceProvider;

  public DelegatingLearnerLocalDataSource_Factory(
      Provider<LearnerLocalDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public DelegatingLearnerLocalDataSource get() {
    // The provider is queried on every call, so each get() yields a new wrapper around whatever
    // source the provider returns at that moment.
    return newInstance(sourceProvider.get());
  }

  public static DelegatingLearnerLocalDataSource_Factory create(
      Provider<LearnerLocalDataSource> sourceProvider) {
    return new DelegatingLearnerLocalDataSource_Factory(sourceProvider);
  }

  public static DelegatingLearnerLocalDataSource newInstance(LearnerLocalDataSource source) {
    return new DelegatingLearnerLocalDataSource(source);
  }
}
