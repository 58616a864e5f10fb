/*
 * Dagger Factory that builds a CombinedLeaderboardDataSource from two LeaderboardDataSource
 * providers. The first becomes the local source and the second the remote one.
 */
package com.caltavik.android.datasource.modules.leaderboard.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CombinedLeaderboardDataSourceFactory implements Factory<CombinedLeaderboardDataSource> {
    private final Provider<LeaderboardDataSource> localProvider;

    private final Provider<LeaderboardDataSource> remoteProvider;

    public CombinedLeaderboardDataSourceFactory(Provider<LeaderboardDataSource> localProvider, Provider<LeaderboardDataSource> remoteProvider) {

        this.localProvider = localProvider;
        this.remoteProvider = remoteProvider;
    }

    public static CombinedLeaderboardDataSourceFactory create(Provider<LeaderboardDataSource> localProvider, Provider<LeaderboardDataSource> remoteProvider) {
        return new CombinedLeaderboardDataSourceFactory(localProvider, remoteProvider);
    }

    public static CombinedLeaderboardDataSource newInstance(LeaderboardDataSource localDataSource, LeaderboardDataSource remoteDataSource) {
        return new CombinedLeaderboardDataSource(localDataSource, remoteDataSource);
    }

    @Override
    public CombinedLeaderboardDataSource get() {
        // Resolves both providers on every call and builds a new instance each time. The argument
        // order decides which source is treated as local and which as remote.
        return newInstance(localProvider.get(), remoteProvider.get());
    }
}
