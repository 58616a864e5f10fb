/*
 * Dagger factory for the remote e-sign data source. It holds four providers, and get draws one
 * value from each, in the order API, shared preferences, setting converter and user session. It
 * then passes them to newInstance, which calls the constructor. The static create method mirrors
 * the constructor, and newInstance serves callers that already hold the dependencies.
 */
package com.caltavik.android.datasource.features.esign;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.UserSession;
import com.caltavik.android.network.ESignApi;
import com.caltavik.android.utils.adapter.CompanySettingConverter;

import dagger.internal.Factory;

public final class ESignRemoteDataSourceImplFactory implements Factory<ESignRemoteDataSourceImpl> {
  private final javax.inject.Provider<ESignApi> eSignApiProvider;

  private final javax.inject.Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private final javax.inject.Provider<CompanySettingConverter> companySettingConverterProvider;

  private final javax.inject.Provider<UserSession> userContextProvider;

  public ESignRemoteDataSourceImplFactory(javax.inject.Provider<ESignApi> eSignApiProvider,
      javax.inject.Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      javax.inject.Provider<CompanySettingConverter> companySettingConverterProvider,
      javax.inject.Provider<UserSession> userContextProvider) {
    this.eSignApiProvider = eSignApiProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.companySettingConverterProvider = companySettingConverterProvider;
    this.userContextProvider = userContextProvider;
  }

  @Override
  public ESignRemoteDataSourceImpl get() {
    // Providers are queried on every get, so each call yields a new data source built from
    // whatever the providers return then. A session provider that returns a different session
    // changes the learner id that later requests use.
    return newInstance(eSignApiProvider.get(), rxSharedPreferencesProvider.get(), companySettingConverterProvider.get(), userContextProvider.get());
  }

  public static ESignRemoteDataSourceImplFactory create(
      javax.inject.Provider<ESignApi> eSignApiProvider,
      javax.inject.Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      javax.inject.Provider<CompanySettingConverter> companySettingConverterProvider,
      javax.inject.Provider<UserSession> userContextProvider) {
    return new ESignRemoteDataSourceImplFactory(eSignApiProvider, rxSharedPreferencesProvider, companySettingConverterProvider, userContextProvider);
  }

  public static ESignRemoteDataSourceImpl newInstance(ESignApi eSignApi,
      RxSharedPreferences rxSharedPreferences, CompanySettingConverter companySettingConverter,
      UserSession userContext) {
    return new ESignRemoteDataSourceImpl(eSignApi, rxSharedPreferences, companySettingConverter, userContext);
  }
}
