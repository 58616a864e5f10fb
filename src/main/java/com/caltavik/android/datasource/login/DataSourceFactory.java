/*
 * Builds RemoteLoginDataSource instances for Dagger from six injected providers: a LoginApi, a
 * DeviceIdProvider, RxSharedPreferences, a CompanySettingConverter, a UserSession and a Gson. The
 * constructor only stores the providers. Each get() pulls one value from every provider and passes
 * them to newInstance, which calls the RemoteLoginDataSource constructor in that same order.
 * Nothing is cached here, so whether two data sources share a dependency depends only on what the
 * providers return.
 */
package com.caltavik.android.datasource.login;

import com.caltavik.android.UserSession;
import com.caltavik.android.network.LoginApi;
import com.caltavik.android.core.support.DeviceIdProvider;
import com.caltavik.android.utils.adapter.CompanySettingConverter;

public final class DataSourceFactory implements dagger.internal.Factory<RemoteLoginDataSource> {
  /**
   * Arguments are matched by position, not by field name: this LoginApi provider feeds the first
   * constructor argument, so the order of the six parameters must stay in step with
   * RemoteLoginDataSource's constructor.
   */
  private final javax.inject.Provider<LoginApi> sessionProvider;

  private final javax.inject.Provider<DeviceIdProvider> coreProvider;

  private final javax.inject.Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> dataProvider;

  private final javax.inject.Provider<CompanySettingConverter> adapterProvider;

  private final javax.inject.Provider<UserSession> apiProvider;

  private final javax.inject.Provider<com.google.gson.Gson> schedulerProvider;

  public DataSourceFactory(javax.inject.Provider<LoginApi> sessionProvider,
      javax.inject.Provider<DeviceIdProvider> coreProvider,
      javax.inject.Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> dataProvider,
      javax.inject.Provider<CompanySettingConverter> adapterProvider,
      javax.inject.Provider<UserSession> apiProvider, javax.inject.Provider<com.google.gson.Gson> schedulerProvider) {
    this.sessionProvider = sessionProvider;
    this.coreProvider = coreProvider;
    this.dataProvider = dataProvider;
    this.adapterProvider = adapterProvider;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * A static wrapper over the constructor. Neither one checks for null, so a null provider fails
   * with a NullPointerException only at the first get().
   */
  public static DataSourceFactory create(javax.inject.Provider<LoginApi> sessionProvider,
      javax.inject.Provider<DeviceIdProvider> coreProvider,
      javax.inject.Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> dataProvider,
      javax.inject.Provider<CompanySettingConverter> adapterProvider,
      javax.inject.Provider<UserSession> apiProvider,
      javax.inject.Provider<com.google.gson.Gson> schedulerProvider) {
    return new DataSourceFactory(sessionProvider, coreProvider, dataProvider, adapterProvider, apiProvider, schedulerProvider);
  }

  /**
   * Builds the data source directly from resolved values and bypasses the providers.
   */
  public static RemoteLoginDataSource newInstance(LoginApi sessionProvider,
      DeviceIdProvider coreProvider, com.f2prateek.rx.preferences2.RxSharedPreferences dataProvider,
      CompanySettingConverter adapterProvider, UserSession apiProvider,
      com.google.gson.Gson schedulerProvider) {
    return new RemoteLoginDataSource(sessionProvider, coreProvider, dataProvider, adapterProvider, apiProvider, schedulerProvider);
  }

  @Override
  public RemoteLoginDataSource get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // one throws, the later ones are not called and no data source is made.
    return newInstance(sessionProvider.get(), coreProvider.get(), dataProvider.get(), adapterProvider.get(), apiProvider.get(), schedulerProvider.get());
  }
}
