/*
 * Builds LearningObjectRepository instances for dependency injection from a SyncFetcher, a
 * UserSession and a CoachingApi. get resolves each provider once per call and passes the three
 * values, in that order, to newInstance, which constructs a new repository every time.
 */
package com.caltavik.android.datasource.learningobject;

import com.caltavik.android.UserSession;
import com.caltavik.android.api.coaching.CoachingApi;
import com.caltavik.android.core.sync.SyncFetcher;

public final class SyncDataSourceFactory implements dagger.internal.Factory<LearningObjectRepository> {
  private final javax.inject.Provider<SyncFetcher> syncManagerProvider;

  private final javax.inject.Provider<UserSession> userSessionProvider;

  /**
   * Holds the CoachingApi provider, which feeds the third constructor argument.
   */
  private final javax.inject.Provider<CoachingApi> dataStoreProvider;

  /**
   * Only stores the providers; none of them is resolved until get.
   */
  public SyncDataSourceFactory(javax.inject.Provider<SyncFetcher> syncManagerProvider,
      javax.inject.Provider<UserSession> userSessionProvider, javax.inject.Provider<CoachingApi> dataStoreProvider) {
    this.syncManagerProvider = syncManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static SyncDataSourceFactory create(javax.inject.Provider<SyncFetcher> syncManagerProvider,
      javax.inject.Provider<UserSession> userSessionProvider, javax.inject.Provider<CoachingApi> dataStoreProvider) {
    return new SyncDataSourceFactory(syncManagerProvider, userSessionProvider, dataStoreProvider);
  }

  public static LearningObjectRepository newInstance(SyncFetcher syncManager,
      UserSession userSession, CoachingApi dataStore) {
    return new LearningObjectRepository(syncManager, userSession, dataStore);
  }

  @Override
  public LearningObjectRepository get() {
    return newInstance(syncManagerProvider.get(), userSessionProvider.get(), dataStoreProvider.get());
  }
}
