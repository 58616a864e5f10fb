/*
 * Dagger factory for LeaderboardFragmentViewModel. It keeps one provider per constructor
 * dependency, and get() resolves them and passes them to newInstance, which runs the constructor.
 * The static create() only wraps a set of providers.
 */
package com.caltavik.android.modules.hof.leaderboard;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.entity.EntityDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LeaderboardViewModelFactory implements Factory<LeaderboardFragmentViewModel> {
    private final Provider<EntityDataSource> dataRepository;

    /**
     * This is the repository-package LeaderboardDataSource, named in full because this package
     * declares its own class of that name.
     */
    private final Provider<com.caltavik.android.datasource.modules.leaderboard.repository.LeaderboardDataSource> leaderboardRepository;

    private final Provider<ResourceProvider> schedulerProvider;

    private final Provider<UserSession> userContext;

    /**
     * The order here is entity, leaderboard, resource, session, unlike the aggregated leaderboard
     * factory, which takes the session third; callers that pass providers by position must follow
     * this order.
     */
    public LeaderboardViewModelFactory(Provider<EntityDataSource> dataRepository,
            Provider<com.caltavik.android.datasource.modules.leaderboard.repository.LeaderboardDataSource> leaderboardRepository,
            Provider<ResourceProvider> schedulerProvider, Provider<UserSession> userContext) {
        this.dataRepository = dataRepository;
        this.leaderboardRepository = leaderboardRepository;
        this.schedulerProvider = schedulerProvider;
        this.userContext = userContext;
    }

    @Override
    public LeaderboardFragmentViewModel get() {
        // Resolves all four providers on each call and returns a new view model each time.
        return newInstance(dataRepository.get(), leaderboardRepository.get(), schedulerProvider.get(), userContext.get());
    }

    public static LeaderboardViewModelFactory create(Provider<EntityDataSource> dataRepository,
            Provider<com.caltavik.android.datasource.modules.leaderboard.repository.LeaderboardDataSource> leaderboardRepository,
            Provider<ResourceProvider> schedulerProvider, Provider<UserSession> userContext) {
        return new LeaderboardViewModelFactory(dataRepository, leaderboardRepository, schedulerProvider, userContext);
    }

    /**
     * Lets a caller build the view model from resolved values without going through providers;
     * argument order matches the constructor.
     */
    public static LeaderboardFragmentViewModel newInstance(EntityDataSource dataRepository,
            com.caltavik.android.datasource.modules.leaderboard.repository.LeaderboardDataSource leaderboardRepository, ResourceProvider schedulerProvider,
            UserSession userContext) {
        return new LeaderboardFragmentViewModel(dataRepository, leaderboardRepository, schedulerProvider, userContext);
    }
}
