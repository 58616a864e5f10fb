/*
 * Builds IltCheckinFragment objects for Dagger from four providers: the check-in view-model
 * factory, the entity-details view-model factory, the details navigator and a
 * DashboardLayoutHolder. get reads each provider once per call and passes the values to
 * newInstance, which calls the fragment constructor in that same order. create and newInstance are
 * static, so they can be used without an existing factory instance. Nothing is cached, so every
 * get yields a new fragment.
 */
package com.caltavik.android.modules.entity.details.ilt;

import com.caltavik.android.entity.DashboardLayoutHolder;
import com.caltavik.android.modules.entity.details.EntityDetailsFragmentViewModel;
import com.caltavik.android.modules.entity.details.EntityDetailsNavigator;

public final class IltCheckinComponentFactory implements dagger.internal.Factory<IltCheckinFragment> {
    private final javax.inject.Provider<IltCheckinFragmentViewModel.Factory> checkinViewModelFactoryProvider;
    private final javax.inject.Provider<EntityDetailsFragmentViewModel.Factory> detailsViewModelFactoryProvider;
    private final javax.inject.Provider<EntityDetailsNavigator> navigatorProvider;
    /**
     * Supplies the DashboardLayoutHolder that becomes the fragment's fourth constructor argument.
     */
    private final javax.inject.Provider<DashboardLayoutHolder> analyticsProvider;


    public IltCheckinComponentFactory(javax.inject.Provider<IltCheckinFragmentViewModel.Factory> checkinViewModelFactoryProvider,
                                               javax.inject.Provider<EntityDetailsFragmentViewModel.Factory> detailsViewModelFactoryProvider, javax.inject.Provider<EntityDetailsNavigator> navigatorProvider, javax.inject.Provider<DashboardLayoutHolder> analyticsProvider) {
        this.checkinViewModelFactoryProvider = checkinViewModelFactoryProvider;
        this.detailsViewModelFactoryProvider = detailsViewModelFactoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static IltCheckinComponentFactory create(javax.inject.Provider<IltCheckinFragmentViewModel.Factory> checkinViewModelFactoryProvider,
                                                javax.inject.Provider<EntityDetailsFragmentViewModel.Factory> detailsViewModelFactoryProvider,
                                                    javax.inject.Provider<EntityDetailsNavigator> navigatorProvider, javax.inject.Provider<DashboardLayoutHolder> analyticsProvider) {
        return new IltCheckinComponentFactory(checkinViewModelFactoryProvider, detailsViewModelFactoryProvider,  navigatorProvider, analyticsProvider);
    }

    /**
     * Takes values that are already resolved, so a caller holding them can build a fragment
     * without any providers.
     */
    public static IltCheckinFragment newInstance(IltCheckinFragmentViewModel.Factory checkinViewModelFactory,
                                                 EntityDetailsFragmentViewModel.Factory detailsViewModelFactory,
                                                 EntityDetailsNavigator detailsNavigator,
                                                 DashboardLayoutHolder analytics) {
        return new IltCheckinFragment(checkinViewModelFactory, detailsViewModelFactory, detailsNavigator, analytics);
    }

    @Override
    public IltCheckinFragment get() {
        // Every provider's get runs on each call, so any scoping or reuse of those values comes
        // from the providers themselves, not from this factory.
        return newInstance(checkinViewModelFactoryProvider.get(), detailsViewModelFactoryProvider.get(),  navigatorProvider.get(), analyticsProvider.get());
    }
}
