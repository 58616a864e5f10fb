package com.caltavik.android.datasource.login;

import com.caltavik.android.datasource.learner.LearnerLocalDataSource;

/**
 * Builds a LoginRepository. learnerProvider and reviewerProvider are both LoginDataSource, so
 * swapping them still compiles. Only their position tells them apart.
 */
public final class SyncSourceFactory implements n.a.d<LoginRepository> {
  private final q.a.a<LoginDataSource> learnerProvider;

  private final q.a.a<LoginDataSource> reviewerProvider;

  private final q.a.a<LearnerLocalDataSource> repositoryProvider;

  public SyncSourceFactory(q.a.a<LoginDataSource> learnerProvider,
      q.a.a<LoginDataSource> reviewerProvider,
      q.a.a<LearnerLocalDataSource> repositoryProvider) {
    this.learnerProvider = learnerProvider;
    this.reviewerProvider = reviewerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static SyncSourceFactory create(q.a.a<LoginDataSource> learnerProvider,
      q.a.a<LoginDataSource> reviewerProvider,
      q.a.a<LearnerLocalDataSource> repositoryProvider) {
    return new SyncSourceFactory(learnerProvider, reviewerProvider, repositoryProvider);
  }

  public static LoginRepository newInstance(LoginDataSource learnerProvider,
      LoginDataSource reviewerProvider, LearnerLocalDataSource repositoryProvider) {
    return new LoginRepository(learnerProvider, reviewerProvider, repositoryProvider);
  }

  @Override
  public LoginRepository get() {
    // Each call constructs a new LoginRepository from the current get() results.
    return newInstance(learnerProvider.get(), reviewerProvider.get(), repositoryProvider.get());
  }
}
