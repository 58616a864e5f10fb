/*
 * Builds ESignSharedViewModel instances that need a SavedStateHandle supplied at runtime alongside
 * four injected dependencies. The providers are stored at construction and resolved only inside
 * createViewModel, so each view model gets whatever the providers return at that moment, not
 * values captured earlier. create and newInstance are static entry points: create wires the
 * providers, and newInstance makes the plain constructor call.
 */
package com.caltavik.android.modules.entity.details;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;

public final class ESignSharedViewModelFactory {
  private final javax.inject.Provider<LearnerLocalDataSource> dataSourceProvider;

  private final javax.inject.Provider<LearningObjectDataSource> repositoryProvider;

  private final javax.inject.Provider<UserSession> contextProvider;

  private final javax.inject.Provider<SyncFetcher> syncManagerProvider;

  public ESignSharedViewModelFactory(javax.inject.Provider<LearnerLocalDataSource> dataSourceProvider,
      javax.inject.Provider<LearningObjectDataSource> repositoryProvider,
      javax.inject.Provider<UserSession> contextProvider, javax.inject.Provider<SyncFetcher> syncManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  public ESignSharedViewModel createViewModel(SavedStateHandle savedStateHandle) {
    // The handle comes from the caller, and the other four arguments are pulled here in
    // constructor order; any change to the newInstance parameters must be matched in this call.
    return newInstance(savedStateHandle, dataSourceProvider.get(), repositoryProvider.get(), contextProvider.get(), syncManagerProvider.get());
  }

  public static ESignSharedViewModelFactory create(
      javax.inject.Provider<LearnerLocalDataSource> dataSourceProvider,
      javax.inject.Provider<LearningObjectDataSource> repositoryProvider,
      javax.inject.Provider<UserSession> contextProvider, javax.inject.Provider<SyncFetcher> syncManagerProvider) {
    return new ESignSharedViewModelFactory(dataSourceProvider, repositoryProvider, contextProvider, syncManagerProvider);
  }

  /**
   * Construction without providers; createViewModel funnels through here, so construction stays in
   * one place.
   */
  public static ESignSharedViewModel newInstance(SavedStateHandle savedStateHandle,
      LearnerLocalDataSource dataSource, LearningObjectDataSource repository, UserSession context,
      SyncFetcher syncManager) {
    return new ESignSharedViewModel(savedStateHandle, dataSource, repository, context, syncManager);
  }
}
