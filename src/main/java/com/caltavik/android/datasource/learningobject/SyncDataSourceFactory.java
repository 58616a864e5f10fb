package com.caltavik.android.datasource.learningobject;

import com.caltavik.android.UserSession;
import com.caltavik.android.api.coaching.CoachingApi;
import com.caltavik.android.core.sync.SyncFetcher;

/**
 * Same pattern as the learning-object factory. Three holders are resolved on every get(), and each
 * call produces a new LearningObjectRepository. The argument order must match that constructor.
 */
public final class SyncDataSourceFactory implements n.a.d<LearningObjectRepository> {
  private final q.a.a<SyncFetcher> syncManagerProvider;

  private final q.a.a<UserSession> userSessionProvider;

  private final q.a.a<CoachingApi> dataStoreProvider;

  public SyncDataSourceFactory(q.a.a<SyncFetcher> syncManagerProvider,
      q.a.a<UserSession> userSessionProvider, q.a.a<CoachingApi> dataStoreProvider) {
    this.syncManagerProvider = syncManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static SyncDataSourceFactory create(q.a.a<SyncFetcher> syncManagerProvider,
      q.a.a<UserSession> userSessionProvider, q.a.a<CoachingApi> dataStoreProvider) {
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
