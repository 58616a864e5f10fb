package com.caltavik.android.datasource.login;

import com.caltavik.android.UserSession;
import com.caltavik.android.network.LoginApi;
import com.caltavik.android.core.support.DeviceIdProvider;
import com.caltavik.android.utils.adapter.CompanySettingConverter;

/**
 * Builds a RemoteLoginDataSource from six dependencies. The field names do not follow the types
 * they hold: sessionProvider holds the LoginApi and apiProvider holds the UserSession. Wire by
 * type, not by name.
 */
public final class DataSourceFactory implements n.a.d<RemoteLoginDataSource> {
  private final q.a.a<LoginApi> sessionProvider;

  private final q.a.a<DeviceIdProvider> coreProvider;

  private final q.a.a<m.c.a.a.j_2> dataProvider;

  private final q.a.a<CompanySettingConverter> adapterProvider;

  private final q.a.a<UserSession> apiProvider;

  private final q.a.a<m.e.c.f> schedulerProvider;

  public DataSourceFactory(q.a.a<LoginApi> sessionProvider,
      q.a.a<DeviceIdProvider> coreProvider,
      q.a.a<m.c.a.a.j_2> dataProvider,
      q.a.a<CompanySettingConverter> adapterProvider,
      q.a.a<UserSession> apiProvider, q.a.a<m.e.c.f> schedulerProvider) {
    this.sessionProvider = sessionProvider;
    this.coreProvider = coreProvider;
    this.dataProvider = dataProvider;
    this.adapterProvider = adapterProvider;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static DataSourceFactory create(q.a.a<LoginApi> sessionProvider,
      q.a.a<DeviceIdProvider> coreProvider,
      q.a.a<m.c.a.a.j_2> dataProvider,
      q.a.a<CompanySettingConverter> adapterProvider,
      q.a.a<UserSession> apiProvider,
      q.a.a<m.e.c.f> schedulerProvider) {
    return new DataSourceFactory(sessionProvider, coreProvider, dataProvider, adapterProvider, apiProvider, schedulerProvider);
  }

  /**
   * Arguments go to the RemoteLoginDataSource constructor in declaration order, so this list must
   * stay in step with that constructor.
   */
  public static RemoteLoginDataSource newInstance(LoginApi sessionProvider,
      DeviceIdProvider coreProvider, m.c.a.a.j_2 dataProvider,
      CompanySettingConverter adapterProvider, UserSession apiProvider,
      m.e.c.f schedulerProvider) {
    return new RemoteLoginDataSource(sessionProvider, coreProvider, dataProvider, adapterProvider, apiProvider, schedulerProvider);
  }

  @Override
  public RemoteLoginDataSource get() {
    // Each call runs get() on all six fields and constructs a new RemoteLoginDataSource. This
    // class keeps no instance between calls.
    return newInstance(sessionProvider.get(), coreProvider.get(), dataProvider.get(), adapterProvider.get(), apiProvider.get(), schedulerProvider.get());
  }
}
