package com.caltavik.android.datasource.mission;

import com.caltavik.android.UserSession;
import com.caltavik.android.api.coaching.CoachingApi;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.utils.adapter.CompanySettingConverter;

/**
 * Builds a MissionRemoteDataSource. The field names do not follow the held types: settingsProvider
 * holds the CoachingApi and apiProvider holds the UserSession. Wire by type.
 */
public final class MissionSyncFactory implements n.a.d<MissionRemoteDataSource> {
  private final q.a.a<m.c.a.a.j_2> sessionProvider;

  private final q.a.a<CompanySettingConverter> adapterProvider;

  private final q.a.a<CoachingApi> settingsProvider;

  private final q.a.a<UserSession> apiProvider;

  private final q.a.a<SyncFetcher> syncProvider;

  private final q.a.a<m.e.c.f> schedulerProvider;

  public MissionSyncFactory(q.a.a<m.c.a.a.j_2> sessionProvider,
      q.a.a<CompanySettingConverter> adapterProvider,
      q.a.a<CoachingApi> settingsProvider,
      q.a.a<UserSession> apiProvider,
      q.a.a<SyncFetcher> syncProvider, q.a.a<m.e.c.f> schedulerProvider) {
    this.sessionProvider = sessionProvider;
    this.adapterProvider = adapterProvider;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
    this.syncProvider = syncProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MissionSyncFactory create(q.a.a<m.c.a.a.j_2> sessionProvider,
      q.a.a<CompanySettingConverter> adapterProvider,
      q.a.a<CoachingApi> settingsProvider,
      q.a.a<UserSession> apiProvider,
      q.a.a<SyncFetcher> syncProvider,
      q.a.a<m.e.c.f> schedulerProvider) {
    return new MissionSyncFactory(sessionProvider, adapterProvider, settingsProvider, apiProvider, syncProvider, schedulerProvider);
  }

  /**
   * Arguments go to the MissionRemoteDataSource constructor in declaration order. Keep this list
   * in step with that constructor.
   */
  public static MissionRemoteDataSource newInstance(m.c.a.a.j_2 sessionProvider,
      CompanySettingConverter adapterProvider, CoachingApi settingsProvider,
      UserSession apiProvider, SyncFetcher syncProvider, m.e.c.f schedulerProvider) {
    return new MissionRemoteDataSource(sessionProvider, adapterProvider, settingsProvider, apiProvider, syncProvider, schedulerProvider);
  }

  @Override
  public MissionRemoteDataSource get() {
    // Each call runs get() on all six fields and constructs a new MissionRemoteDataSource.
    return newInstance(sessionProvider.get(), adapterProvider.get(), settingsProvider.get(), apiProvider.get(), syncProvider.get(), schedulerProvider.get());
  }
}
