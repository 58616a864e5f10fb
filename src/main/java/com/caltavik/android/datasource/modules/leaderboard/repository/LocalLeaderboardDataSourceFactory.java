/*
 * Dagger Factory that builds a LocalLeaderboardDataSource from a provider of RxSharedPreferences
 * and a provider of CompanySettingConverter.
 */
package com.caltavik.android.datasource.modules.leaderboard.repository;

import com.caltavik.android.utils.adapter.CompanySettingConverter;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalLeaderboardDataSourceFactory implements Factory<LocalLeaderboardDataSource> {
    /**
     * Supplies the RxSharedPreferences instance that backs each created source.
     */
    private final Provider<RxSharedPreferences> apiProvider;

    private final Provider<CompanySettingConverter> companySettingConverterProvider;

    public LocalLeaderboardDataSourceFactory(Provider<RxSharedPreferences> apiProvider, Provider<CompanySettingConverter> companySettingConverterProvider) {

        this.apiProvider = apiProvider;
        this.companySettingConverterProvider = companySettingConverterProvider;
    }

    public static LocalLeaderboardDataSourceFactory create(Provider<RxSharedPreferences> apiProvider, Provider<CompanySettingConverter> companySettingConverterProvider) {
        return new LocalLeaderboardDataSourceFactory(apiProvider, companySettingConverterProvider);
    }

    /**
     * Direct construction path that needs no providers; get delegates here.
     */
    public static LocalLeaderboardDataSource newInstance(RxSharedPreferences rxSharedPreferences, CompanySettingConverter companySettingConverter) {
        return new LocalLeaderboardDataSource(rxSharedPreferences, companySettingConverter);
    }

    @Override
    public LocalLeaderboardDataSource get() {

        // Each call resolves both providers and returns a new LocalLeaderboardDataSource, so
        // instances are shared only if a caller keeps one.
        return newInstance(apiProvider.get(), companySettingConverterProvider.get());
    }
}
