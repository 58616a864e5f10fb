/*
 * Dagger factory that builds BadgeCountDataSourceImpl from three injected providers. The
 * constructor and create only store the providers. get then pulls one value from each, in the
 * order shared preferences, setting converter and notification source, and hands them to
 * newInstance, which calls the constructor directly. newInstance can also be called without
 * providers when the dependencies are already in hand.
 */
package com.caltavik.android.datasource.features.badge;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.datasource.notification.NotificationLocalDataSource;
import com.caltavik.android.utils.adapter.CompanySettingConverter;

import dagger.internal.Factory;

public final class BadgeCountDataSourceImplFactory implements Factory<BadgeCountDataSourceImpl> {
  private final javax.inject.Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private final javax.inject.Provider<CompanySettingConverter> companySettingConverterProvider;

  private final javax.inject.Provider<NotificationLocalDataSource> localDataSourceProvider;

  public BadgeCountDataSourceImplFactory(
      javax.inject.Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      javax.inject.Provider<CompanySettingConverter> companySettingConverterProvider,
      javax.inject.Provider<NotificationLocalDataSource> localDataSourceProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.companySettingConverterProvider = companySettingConverterProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public BadgeCountDataSourceImpl get() {
    // Each get asks every provider again, so whether instances are shared depends on the
    // providers' own scoping, not on this factory.
    return newInstance(rxSharedPreferencesProvider.get(), companySettingConverterProvider.get(), localDataSourceProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same three providers.
   */
  public static BadgeCountDataSourceImplFactory create(
      javax.inject.Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      javax.inject.Provider<CompanySettingConverter> companySettingConverterProvider,
      javax.inject.Provider<NotificationLocalDataSource> localDataSourceProvider) {
    return new BadgeCountDataSourceImplFactory(rxSharedPreferencesProvider, companySettingConverterProvider, localDataSourceProvider);
  }

  public static BadgeCountDataSourceImpl newInstance(RxSharedPreferences rxSharedPreferences,
      CompanySettingConverter companySettingConverter,
      NotificationLocalDataSource localDataSource) {
    return new BadgeCountDataSourceImpl(rxSharedPreferences, companySettingConverter, localDataSource);
  }
}
