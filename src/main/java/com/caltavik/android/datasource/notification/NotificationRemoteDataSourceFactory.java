/*
 * Dagger factory for NotificationRemoteDataSource. It holds one Provider per constructor
 * dependency and resolves all five each time get is called. It then builds a new instance through
 * newInstance, so every call to get yields a separate data source. The static create and
 * newInstance methods let generated component code obtain the factory or bypass the providers when
 * it already holds the dependencies.
 */
package com.caltavik.android.datasource.notification;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.core.support.DeviceIdProvider;
import com.caltavik.android.network.NotificationApi;
import com.caltavik.android.utils.adapter.CompanySettingConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRemoteDataSourceFactory implements Factory<NotificationRemoteDataSource> {

    /**
     * Each Provider is asked for its value anew on every get call; whether that gives a shared or
     * a fresh object depends on how it is bound.
     */
    private final Provider<DeviceIdProvider> deviceUtilsProvider;

    private final Provider<NotificationApi> notificationApiProvider;

    private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

    private final Provider<CompanySettingConverter> companySettingConverterProvider;

    private final Provider<NotificationLocalDataSourceImpl> notificationLocalDataSourceProvider;

    public NotificationRemoteDataSourceFactory(Provider<DeviceIdProvider> deviceUtilsProvider, Provider<NotificationApi> notificationApiProvider, Provider<RxSharedPreferences> rxSharedPreferencesProvider, Provider<CompanySettingConverter> companySettingConverterProvider, Provider<NotificationLocalDataSourceImpl> notificationLocalDataSourceProvider) {
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.notificationApiProvider = notificationApiProvider;
        this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
        this.companySettingConverterProvider = companySettingConverterProvider;
        this.notificationLocalDataSourceProvider = notificationLocalDataSourceProvider;
    }

    @Override
    public NotificationRemoteDataSource get() {
        // Argument order must match the NotificationRemoteDataSource constructor, since every
        // parameter after the first two is a distinct type but the order is still fixed.
        return newInstance(deviceUtilsProvider.get(), notificationApiProvider.get(), rxSharedPreferencesProvider.get(), companySettingConverterProvider.get(), notificationLocalDataSourceProvider.get());
    }

    /**
     * Static factory method that only wraps the given providers; no dependency is resolved until
     * get is called.
     */
    public static NotificationRemoteDataSourceFactory create(Provider<DeviceIdProvider> deviceUtilsProvider, Provider<NotificationApi> notificationApiProvider, Provider<RxSharedPreferences> rxSharedPreferencesProvider, Provider<CompanySettingConverter> companySettingConverterProvider, Provider<NotificationLocalDataSourceImpl> notificationLocalDataSourceProvider) {
        return new NotificationRemoteDataSourceFactory(deviceUtilsProvider, notificationApiProvider, rxSharedPreferencesProvider, companySettingConverterProvider, notificationLocalDataSourceProvider);
    }

    /**
     * Builds the data source directly from already resolved dependencies, without going through
     * any Provider.
     */
    public static NotificationRemoteDataSource newInstance(DeviceIdProvider deviceUtils, NotificationApi notificationApi, RxSharedPreferences rxSharedPreferences, CompanySettingConverter companySettingConverter, NotificationLocalDataSourceImpl notificationLocalDataSource) {
        return new NotificationRemoteDataSource(deviceUtils, notificationApi, rxSharedPreferences, companySettingConverter, notificationLocalDataSource);
    }
}
