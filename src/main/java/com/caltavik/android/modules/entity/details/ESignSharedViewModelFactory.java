package com.caltavik.android.modules.entity.details;

import androidx.lifecycle.z;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;

/**
 * Builds ESignSharedViewModel from a saved-state argument supplied per call plus four injected
 * dependencies held as providers.
 */
public final class ESignSharedViewModelFactory {
  private final q.a.a<LearnerLocalDataSource> dataSourceProvider;

  private final q.a.a<LearningObjectDataSource> repositoryProvider;

  private final q.a.a<UserSession> contextProvider;

  private final q.a.a<SyncFetcher> syncManagerProvider;

  public ESignSharedViewModelFactory(q.a.a<LearnerLocalDataSource> dataSourceProvider,
      q.a.a<LearningObjectDataSource> repositoryProvider,
      q.a.a<UserSession> contextProvider, q.a.a<SyncFetcher> syncManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  /**
   * Reads every provider on each call, so each view model gets whatever the providers supply at
   * that moment. Only savedStateHandle comes from the caller.
   */
  public ESignSharedViewModel createViewModel(z savedStateHandle) {
    return newInstance(savedStateHandle, dataSourceProvider.get(), repositoryProvider.get(), contextProvider.get(), syncManagerProvider.get());
  }

  public static ESignSharedViewModelFactory create(
      q.a.a<LearnerLocalDataSource> dataSourceProvider,
      q.a.a<LearningObjectDataSource> repositoryProvider,
      q.a.a<UserSession> contextProvider, q.a.a<SyncFetcher> syncManagerProvider) {
    return new ESignSharedViewModelFactory(dataSourceProvider, repositoryProvider, contextProvider, syncManagerProvider);
  }

  /**
   * Argument order must match the ESignSharedViewModel constructor. The UserSession goes in as
   * context and the LearningObjectDataSource as repository.
   */
  public static ESignSharedViewModel newInstance(z savedStateHandle,
      LearnerLocalDataSource dataSource, LearningObjectDataSource repository, UserSession context,
      SyncFetcher syncManager) {
    return new ESignSharedViewModel(savedStateHandle, dataSource, repository, context, syncManager);
  }
}
