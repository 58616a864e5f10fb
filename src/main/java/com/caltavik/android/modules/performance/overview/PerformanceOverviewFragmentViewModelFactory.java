/*
 * Dagger factory for PerformanceOverviewFragmentViewModel that holds one provider per constructor
 * argument. get reads every provider on each call and passes the values to newInstance, so each
 * call builds a new view model, which then starts its two constructor subscriptions. The static
 * create and newInstance methods mirror the constructor and the view model constructor, for
 * callers that hold either providers or plain values.
 */
package com.caltavik.android.modules.performance.overview;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.performance.PerformanceDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PerformanceOverviewFragmentViewModelFactory implements Factory<PerformanceOverviewFragmentViewModel> {
    /**
     * The providers themselves are stored, not their values, so nothing is resolved until get
     * runs.
     */
    private final Provider<PerformanceDataSource> performanceRepositoryProvider;
    private final Provider<EntityDataSource> entityRepositoryProvider;
    private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
    private final Provider<ResourceProvider> resourceHelperProvider;
    private final Provider<UserSession> userContextProvider;

    /**
     * The arguments must stay in the view model's constructor order, because newInstance passes
     * them through by position.
     */
    public PerformanceOverviewFragmentViewModelFactory(Provider<PerformanceDataSource> performanceRepository, Provider<EntityDataSource> entityRepository, Provider<NetworkChangeReceiver> networkChangeReceiver, Provider<ResourceProvider> resourceHelper, Provider<UserSession> userContext) {
        super();
        this.performanceRepositoryProvider = performanceRepository;
        this.entityRepositoryProvider = entityRepository;
        this.networkChangeReceiverProvider = networkChangeReceiver;
        this.resourceHelperProvider = resourceHelper;
        this.userContextProvider = userContext;
    }

    public static PerformanceOverviewFragmentViewModelFactory create(Provider<PerformanceDataSource> performanceRepository, Provider<EntityDataSource> entityRepository, Provider<NetworkChangeReceiver> networkChangeReceiver, Provider<ResourceProvider> resourceHelper, Provider<UserSession> userContext) {
        return new PerformanceOverviewFragmentViewModelFactory(performanceRepository, entityRepository, networkChangeReceiver, resourceHelper, userContext);
    }

    /**
     * Null values are rejected by the view model's own parameter checks, not here.
     */
    public static PerformanceOverviewFragmentViewModel newInstance(PerformanceDataSource performanceRepository, EntityDataSource entityRepository, NetworkChangeReceiver networkChangeReceiver, ResourceProvider resourceHelper, UserSession userContext) {
        return new PerformanceOverviewFragmentViewModel(performanceRepository, entityRepository, networkChangeReceiver, resourceHelper, userContext);
    }

    @Override
    public PerformanceOverviewFragmentViewModel get() {
        // Each call resolves values from the providers again; whether those values are shared is
        // up to the providers.
        return newInstance(this.performanceRepositoryProvider.get(), this.entityRepositoryProvider.get(), this.networkChangeReceiverProvider.get(), this.resourceHelperProvider.get(), this.userContextProvider.get());
    }
}
