/*
 * Dagger factory for RemoteDirtySyncDataSource, wiring the sync API, Gson, RxSharedPreferences and
 * CompanySettingConverter through providers; each get call reads every provider once and builds a
 * new data source through newInstance.
 */
package app.pelmevio;

import com.google.gson.Gson;

import com.caltavik.android.utils.adapter.CompanySettingConverter;
import com.caltavik.sync.service.network.SyncApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class RemoteDirtySyncDataSourceFactory implements Factory<RemoteDirtySyncDataSource> {
    /**
     * Fields are kept alphabetically, but the constructor, create and newInstance all take
     * syncApi, gson, rxSharedPreferences and companySettingConverter in that order.
     */
    private final Provider<CompanySettingConverter> companySettingConverter;
    private final Provider<Gson> gson;
    private final Provider<RxSharedPreferences> rxSharedPreferences;
    private final Provider<SyncApi> syncApi;

    public RemoteDirtySyncDataSourceFactory(Provider<SyncApi> syncApiProvider, Provider<Gson> gsonProvider, Provider<RxSharedPreferences> rxSharedPreferencesProvider, Provider<CompanySettingConverter> companySettingConverterProvider) {
        this.syncApi = syncApiProvider;
        this.gson = gsonProvider;
        this.rxSharedPreferences = rxSharedPreferencesProvider;
        this.companySettingConverter = companySettingConverterProvider;
    }

    public static RemoteDirtySyncDataSourceFactory create(Provider<SyncApi> syncApiProvider, Provider<Gson> gsonProvider, Provider<RxSharedPreferences> rxSharedPreferencesProvider, Provider<CompanySettingConverter> companySettingConverterProvider) {
        return new RemoteDirtySyncDataSourceFactory(syncApiProvider, gsonProvider, rxSharedPreferencesProvider, companySettingConverterProvider);
    }

    /**
     * Builds the data source directly from already resolved values, without going through
     * providers.
     */
    public static RemoteDirtySyncDataSource newInstance(SyncApi syncApi, Gson gson, RxSharedPreferences rxSharedPreferences, CompanySettingConverter companySettingConverter) {
        return new RemoteDirtySyncDataSource(syncApi, gson, rxSharedPreferences, companySettingConverter);
    }

    @Override // javax.inject.Provider
    public RemoteDirtySyncDataSource get() {
        // Each call builds a new data source from the providers' current values.
        return newInstance(this.syncApi.get(), this.gson.get(), this.rxSharedPreferences.get(), this.companySettingConverter.get());
    }
}
