/*
 * Builds LoginRepository instances for Dagger from two LoginDataSource providers and a
 * LearnerLocalDataSource provider. Each get() reads all three providers in field order and passes
 * the values to newInstance, which hands them unchanged to the LoginRepository constructor.
 */
package com.caltavik.android.datasource.login;

import com.caltavik.android.datasource.learner.LearnerLocalDataSource;

public final class SyncSourceFactory implements dagger.internal.Factory<LoginRepository> {
  /**
   * Both LoginDataSource providers share one type, so only position tells them apart. This one
   * fills the repository's first argument and reviewerProvider fills the second. Swapping them
   * would still compile but would wire the two sources the wrong way round.
   */
  private final javax.inject.Provider<LoginDataSource> learnerProvider;

  private final javax.inject.Provider<LoginDataSource> reviewerProvider;

  private final javax.inject.Provider<LearnerLocalDataSource> repositoryProvider;

  public SyncSourceFactory(javax.inject.Provider<LoginDataSource> learnerProvider,
      javax.inject.Provider<LoginDataSource> reviewerProvider,
      javax.inject.Provider<LearnerLocalDataSource> repositoryProvider) {
    this.learnerProvider = learnerProvider;
    this.reviewerProvider = reviewerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static SyncSourceFactory create(javax.inject.Provider<LoginDataSource> learnerProvider,
      javax.inject.Provider<LoginDataSource> reviewerProvider,
      javax.inject.Provider<LearnerLocalDataSource> repositoryProvider) {
    return new SyncSourceFactory(learnerProvider, reviewerProvider, repositoryProvider);
  }

  public static LoginRepository newInstance(LoginDataSource learnerProvider,
      LoginDataSource reviewerProvider, LearnerLocalDataSource repositoryProvider) {
    return new LoginRepository(learnerProvider, reviewerProvider, repositoryProvider);
  }

  @Override
  public LoginRepository get() {
    return newInstance(learnerProvider.get(), reviewerProvider.get(), repositoryProvider.get());
  }
}
