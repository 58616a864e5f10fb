/*
 * Dagger factory for the notification local data source. It stores three providers, and get reads
 * one value from each, in the order shared preferences, notification DAO and setting converter. It
 * then passes them to newInstance, which calls the constructor directly. create builds the factory
 * the same way as its constructor, and newInstance can be used on its own when the dependencies
 * are already at hand.
 */
package com.caltavik.android.datasource.notification;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.database.dao.NotificationDao;
import com.caltavik.android.utils.adapter.CompanySettingConverter;

import dagger.internal.Factory;

public final class NotificationLocalDataSourceImplFactory implements Factory<NotificationLocalDataSourceImpl> {
  private final javax.inject.Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private final javax.inject.Provider<NotificationDao> notificationDaoProvider;

  private final javax.inject.Provider<CompanySettingConverter> companySettingConverterProvider;

  public NotificationLocalDataSourceImplFactory(
      javax.inject.Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      javax.inject.Provider<NotificationDao> notificationDaoProvider,
      javax.inject.Provider<CompanySettingConverter> companySettingConverterProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.companySettingConverterProvider = companySettingConverterProvider;
  }

  @Override
  public NotificationLocalDataSourceImpl get() {
    // Every call queries the providers again and builds a new data source, so any sharing of the
    // DAO or preferences comes from the providers' scoping.
    return newInstance(rxSharedPreferencesProvider.get(), notificationDaoProvider.get(), companySettingConverterProvider.get());
  }

  public static NotificationLocalDataSourceImplFactory create(
      javax.inject.Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      javax.inject.Provider<NotificationDao> notificationDaoProvider,
      javax.inject.Provider<CompanySettingConverter> companySettingConverterProvider) {
    return new NotificationLocalDataSourceImplFactory(rxSharedPreferencesProvider, notificationDaoProvider, companySettingConverterProvider);
  }

  public static NotificationLocalDataSourceImpl newInstance(
      RxSharedPreferences rxSharedPreferences, NotificationDao notificationDao,
      CompanySettingConverter companySettingConverter) {
    return new NotificationLocalDataSourceImpl(rxSharedPreferences, notificationDao, companySettingConverter);
  }
}
