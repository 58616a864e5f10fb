/*
 * Dagger factory that builds ProfileFragmentViewModel from four providers. create only wraps the
 * providers, and newInstance calls the constructor directly. get pulls one value from each
 * provider on every call and passes them to newInstance, so each call returns a new view model
 * whose dependencies are as fresh or as shared as the providers make them.
 */
package com.caltavik.android.modules.profile.view;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.datasource.profile.ProfileDataSource;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileFragmentViewModel_Factory implements Factory<ProfileFragmentViewModel> {
    /**
     * Providers are held unresolved, and nothing is fetched from them until get runs.
     */
    private final Provider<UserSession> userContextProvider;

    private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

    private final Provider<ProfileDataSource> profileDataSourceProvider;

    private final Provider<SyncFetcher> dataFetcherProvider;

    public ProfileFragmentViewModel_Factory(Provider<UserSession> userContextProvider, Provider<RxSharedPreferences> rxSharedPreferencesProvider, Provider<ProfileDataSource> profileDataSourceProvider, Provider<SyncFetcher> dataFetcherProvider) {
        this.userContextProvider = userContextProvider;
        this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
        this.profileDataSourceProvider = profileDataSourceProvider;
        this.dataFetcherProvider = dataFetcherProvider;
    }

    public static ProfileFragmentViewModel_Factory create(Provider<UserSession> userContextProvider, Provider<RxSharedPreferences> rxSharedPreferencesProvider, Provider<ProfileDataSource> profileDataSourceProvider, Provider<SyncFetcher> dataFetcherProvider) {
        return new ProfileFragmentViewModel_Factory(userContextProvider, rxSharedPreferencesProvider, profileDataSourceProvider, dataFetcherProvider);
    }

    /**
     * Argument order must match the view model constructor: session, preferences, data source,
     * fetcher.
     */
    public static ProfileFragmentViewModel newInstance(UserSession userSession, RxSharedPreferences rxSharedPreferences, ProfileDataSource profileDataSource, SyncFetcher syncFetcher) {
        return new ProfileFragmentViewModel(userSession, rxSharedPreferences, profileDataSource, syncFetcher);
    }

    /**
     * Resolves all four providers again on every call, so no view model instance is cached here.
     */
    @Override
    public ProfileFragmentViewModel get() {
        return newInstance(this.userContextProvider.get(), this.rxSharedPreferencesProvider.get(), this.profileDataSourceProvider.get(), this.dataFetcherProvider.get());
    }
}
