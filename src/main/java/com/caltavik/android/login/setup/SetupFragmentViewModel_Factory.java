/*
 * Dagger factory that builds SetupFragmentViewModel instances from four providers. create wraps
 * the providers, and newInstance calls the constructor directly with ready values. get pulls one
 * value from each provider and passes them through newInstance, in the constructor's argument
 * order.
 */
package com.caltavik.android.login.setup;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.UserSession;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.sync.manager.SyncManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetupFragmentViewModel_Factory implements Factory<SetupFragmentViewModel> {

    /**
     * Providers are stored as given and not queried until get runs.
     */
    private final Provider<SyncManager> syncManagerProvider;
    private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;
    private final Provider<UserSession> userContextProvider;
    private final Provider<SyncFetcher> dataFetcherProvider;

    public SetupFragmentViewModel_Factory(Provider<SyncManager> syncManagerProvider, Provider<RxSharedPreferences> rxSharedPreferencesProvider, Provider<UserSession> userContextProvider, Provider<SyncFetcher> dataFetcherProvider) {
        this.syncManagerProvider=syncManagerProvider;
        this.rxSharedPreferencesProvider=rxSharedPreferencesProvider;
        this.userContextProvider=userContextProvider;
        this.dataFetcherProvider=dataFetcherProvider;
    }

    public static SetupFragmentViewModel_Factory create(Provider<SyncManager> syncManagerProvider, Provider<RxSharedPreferences> rxSharedPreferencesProvider, Provider<UserSession> userContextProvider, Provider<SyncFetcher> dataFetcherProvider) {
        return new SetupFragmentViewModel_Factory(syncManagerProvider, rxSharedPreferencesProvider, userContextProvider, dataFetcherProvider);
    }

    public static SetupFragmentViewModel newInstance(SyncManager syncManager, RxSharedPreferences rxSharedPreferences, UserSession userContext, SyncFetcher dataFetcher) {
        return new SetupFragmentViewModel(syncManager, rxSharedPreferences, userContext, dataFetcher);
    }

    @Override
    public SetupFragmentViewModel get() {
        // Every call queries each provider again and returns a new model; no instance is cached
        // here.
        return newInstance(syncManagerProvider.get(), rxSharedPreferencesProvider.get(), userContextProvider.get(), dataFetcherProvider.get());
    }
}
