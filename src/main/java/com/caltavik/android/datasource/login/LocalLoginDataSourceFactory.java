/*
 * Dagger factory that builds LocalLoginDataSource from three providers. get asks every provider
 * again on each call and constructs a new instance, so nothing is cached here. create wraps the
 * providers, and newInstance builds directly from values the caller already holds.
 */
package com.caltavik.android.datasource.login;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.UserSession;
import com.caltavik.android.utils.adapter.CompanySettingConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalLoginDataSourceFactory implements Factory<LocalLoginDataSource> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<CompanySettingConverter> converterProvider;

  private final Provider<UserSession> userContextProvider;

  public LocalLoginDataSourceFactory(Provider<RxSharedPreferences> preferencesProvider,
      Provider<CompanySettingConverter> converterProvider,
      Provider<UserSession> userContextProvider) {
    this.preferencesProvider = preferencesProvider;
    this.converterProvider = converterProvider;
    this.userContextProvider = userContextProvider;
  }

  @Override
  public LocalLoginDataSource get() {
    // Any scoping or reuse of the dependencies comes from the providers themselves, not from this
    // factory.
    return newInstance(preferencesProvider.get(), converterProvider.get(), userContextProvider.get());
  }

  public static LocalLoginDataSourceFactory create(Provider<RxSharedPreferences> preferencesProvider,
      Provider<CompanySettingConverter> converterProvider,
      Provider<UserSession> userContextProvider) {
    return new LocalLoginDataSourceFactory(preferencesProvider, converterProvider, userContextProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers entirely.
   */
  public static LocalLoginDataSource newInstance(RxSharedPreferences preferences,
      CompanySettingConverter companySettingConverter, UserSession userContext) {
    return new LocalLoginDataSource(preferences, companySettingConverter, userContext);
  }
}
