/*
 * Builds MissionRemoteDataSource instances for Dagger from six providers: RxSharedPreferences, a
 * CompanySettingConverter, a CoachingApi, a UserSession, a SyncFetcher and a Gson. The constructor
 * stores them without reading them. Each get() reads every provider once, in field order, and
 * passes the values to newInstance, which calls the MissionRemoteDataSource constructor with them
 * in the same order. Every call yields a new data source, and nothing is kept between calls.
 */
package com.caltavik.android.datasource.mission;

import com.caltavik.android.UserSession;
import com.caltavik.android.api.coaching.CoachingApi;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.utils.adapter.CompanySettingConverter;

public final class MissionSyncFactory implements dagger.internal.Factory<MissionRemoteDataSource> {
  /**
   * Argument order, not field name, links this RxSharedPreferences provider to the data source's
   * first constructor parameter; the other five follow in declaration order.
   */
  private final javax.inject.Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> sessionProvider;

  private final javax.inject.Provider<CompanySettingConverter> adapterProvider;

  private final javax.inject.Provider<CoachingApi> settingsProvider;

  private final javax.inject.Provider<UserSession> apiProvider;

  private final javax.inject.Provider<SyncFetcher> syncProvider;

  private final javax.inject.Provider<com.google.gson.Gson> schedulerProvider;

  /**
   * Only assigns the fields; no provider is called until get().
   */
  public MissionSyncFactory(javax.inject.Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> sessionProvider,
      javax.inject.Provider<CompanySettingConverter> adapterProvider,
      javax.inject.Provider<CoachingApi> settingsProvider,
      javax.inject.Provider<UserSession> apiProvider,
      javax.inject.Provider<SyncFetcher> syncProvider, javax.inject.Provider<com.google.gson.Gson> schedulerProvider) {
    this.sessionProvider = sessionProvider;
    this.adapterProvider = adapterProvider;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
    this.syncProvider = syncProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * A static wrapper over the constructor. Neither checks for null, so a null provider fails only
   * when get() dereferences it.
   */
  public static MissionSyncFactory create(javax.inject.Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> sessionProvider,
      javax.inject.Provider<CompanySettingConverter> adapterProvider,
      javax.inject.Provider<CoachingApi> settingsProvider,
      javax.inject.Provider<UserSession> apiProvider,
      javax.inject.Provider<SyncFetcher> syncProvider,
      javax.inject.Provider<com.google.gson.Gson> schedulerProvider) {
    return new MissionSyncFactory(sessionProvider, adapterProvider, settingsProvider, apiProvider, syncProvider, schedulerProvider);
  }

  /**
   * A direct construction path for callers holding concrete values instead of providers, with the
   * parameter order matching the MissionRemoteDataSource constructor.
   */
  public static MissionRemoteDataSource newInstance(com.f2prateek.rx.preferences2.RxSharedPreferences sessionProvider,
      CompanySettingConverter adapterProvider, CoachingApi settingsProvider,
      UserSession apiProvider, SyncFetcher syncProvider, com.google.gson.Gson schedulerProvider) {
    return new MissionRemoteDataSource(sessionProvider, adapterProvider, settingsProvider, apiProvider, syncProvider, schedulerProvider);
  }

  @Override
  public MissionRemoteDataSource get() {
    // Arguments are evaluated left to right. If any provider's get() throws, the later providers
    // are not asked and no data source is built.
    return newInstance(sessionProvider.get(), adapterProvider.get(), settingsProvider.get(), apiProvider.get(), syncProvider.get(), schedulerProvider.get());
  }
}
