/*
 * Builds AggregatedLeaderboardFragmentViewModel instances for Dagger. The factory holds one
 * provider for each of the four constructor dependencies, and get() resolves all four and hands
 * them to newInstance, which calls the constructor. The static create() only wraps a set of
 * providers, and newInstance lets a caller pass values that are already resolved.
 */
package com.caltavik.android.modules.hof.aggrigated;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.modules.leaderboard.repository.LeaderboardDataSource;
import com.caltavik.android.datasource.entity.EntityDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AggregatedLeaderboardViewModelFactory implements Factory<AggregatedLeaderboardFragmentViewModel> {
    private final Provider<EntityDataSource> dataRepository;

    private final Provider<LeaderboardDataSource> leaderboardRepository;

    private final Provider<UserSession> userContext;

    /**
     * Supplies the ResourceProvider that the view model receives as its last argument.
     */
    private final Provider<ResourceProvider> schedulerProvider;

    public AggregatedLeaderboardViewModelFactory(Provider<EntityDataSource> dataRepository,
            Provider<LeaderboardDataSource> leaderboardRepository,
            Provider<UserSession> userContext, Provider<ResourceProvider> schedulerProvider) {
        this.dataRepository = dataRepository;
        this.leaderboardRepository = leaderboardRepository;
        this.userContext = userContext;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public AggregatedLeaderboardFragmentViewModel get() {
        // Resolves the providers on every call, in the order entity, leaderboard, session,
        // resource, and returns a new view model each time; no instance is cached here.
        return newInstance(dataRepository.get(), leaderboardRepository.get(), userContext.get(), schedulerProvider.get());
    }

    public static AggregatedLeaderboardViewModelFactory create(
      Provider<EntityDataSource> dataRepository, Provider<LeaderboardDataSource> leaderboardRepository,
      Provider<UserSession> userContext, Provider<ResourceProvider> schedulerProvider) {
        return new AggregatedLeaderboardViewModelFactory(dataRepository, leaderboardRepository, userContext, schedulerProvider);
    }

    /**
     * Argument order must match the view model constructor: entity source, leaderboard source,
     * session, resource provider.
     */
    public static AggregatedLeaderboardFragmentViewModel newInstance(EntityDataSource dataRepository,
            LeaderboardDataSource leaderboardRepository, UserSession userContext, ResourceProvider schedulerProvider) {
        return new AggregatedLeaderboardFragmentViewModel(dataRepository, leaderboardRepository, userContext, schedulerProvider);
    }
}
