/*
 * Dagger Factory that builds a LeaderboardRepositoryImpl from providers of LeaderboardApi,
 * UserSession and LoginDataSource. The three values are passed to the constructor in that order.
 */
package com.caltavik.android.datasource.modules.leaderboard.repository;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.login.LoginDataSource;
import com.caltavik.android.network.LeaderboardApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteLeaderboardDataSourceFactory implements Factory<LeaderboardRepositoryImpl> {
    private final Provider<LeaderboardApi> apiProvider;

    private final Provider<UserSession> sharedProvider;

    private final Provider<LoginDataSource> cacheProvider;

    public RemoteLeaderboardDataSourceFactory(Provider<LeaderboardApi> apiProvider, Provider<UserSession> sharedProvider, Provider<LoginDataSource> cacheProvider) {

        this.apiProvider = apiProvider;
        this.sharedProvider = sharedProvider;
        this.cacheProvider = cacheProvider;
    }

    public static RemoteLeaderboardDataSourceFactory create(Provider<LeaderboardApi> apiProvider, Provider<UserSession> sharedProvider, Provider<LoginDataSource> cacheProvider) {
        return new RemoteLeaderboardDataSourceFactory(apiProvider, sharedProvider, cacheProvider);
    }

    /**
     * Direct construction path. The argument order must match the LeaderboardRepositoryImpl
     * constructor, and get relies on it.
     */
    public static LeaderboardRepositoryImpl newInstance(LeaderboardApi api, UserSession shared, LoginDataSource cache) {
        return new LeaderboardRepositoryImpl(api, shared, cache);
    }

    @Override
    public LeaderboardRepositoryImpl get() {
        // Resolves all three providers on every call, so each get builds a fresh
        // LeaderboardRepositoryImpl from whatever instances the providers return at that moment.
        return newInstance(apiProvider.get(), sharedProvider.get(), cacheProvider.get());
    }
}
