/*
 * Builds AssessmentFragment instances for Dagger. The six Provider fields supply the fragment's
 * dependencies. get pulls one value from each and passes them to newInstance, which calls the
 * fragment constructor. The constructor, create and newInstance all take the dependencies in the
 * same order as the AssessmentFragment constructor, so these parameter lists should change
 * together.
 */
package com.caltavik.android.modules.entity.details.assessment;

import com.caltavik.android.entity.DashboardLayoutHolder;
import com.caltavik.android.modules.entity.details.EntityDetailsFragmentViewModel;
import com.caltavik.android.modules.entity.details.EntityDetailsNavigator;
import com.caltavik.android.modules.entity.details.assessment.service.AssessmentServiceClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentDependenciesProvider implements Factory<AssessmentFragment> {
    /**
     * Fields are declared in a different order from the constructor parameters. Each is tied to
     * its value only by the assignments below, so what a Provider supplies is fixed by its type
     * argument.
     */
    private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> analyticsProvider;
    private final Provider<DashboardLayoutHolder> imageLoaderProvider;
    private final Provider<EntityDetailsFragmentViewModel.Factory> detailsViewModelFactoryProvider;
    private final Provider<EntityDetailsNavigator> routerProvider;
    private final Provider<AssessmentServiceClient> serviceProvider;
    private final Provider<AssessmentFragmentViewModel.ViewModelFactory> viewModelFactoryProvider;

    public AssessmentDependenciesProvider(Provider<AssessmentFragmentViewModel.ViewModelFactory> viewModelFactoryProvider, Provider<EntityDetailsFragmentViewModel.Factory> detailsViewModelFactoryProvider, Provider<EntityDetailsNavigator> routerProvider, Provider<AssessmentServiceClient> serviceProvider, Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> analyticsProvider, Provider<DashboardLayoutHolder> imageLoaderProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.detailsViewModelFactoryProvider = detailsViewModelFactoryProvider;
        this.routerProvider = routerProvider;
        this.serviceProvider = serviceProvider;
        this.analyticsProvider = analyticsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Every call asks each provider for a value and builds a new fragment. Whether dependencies
     * are shared between fragments depends on how those providers were bound.
     */
    @Override
    public AssessmentFragment get() {
        return newInstance(this.viewModelFactoryProvider.get(), this.detailsViewModelFactoryProvider.get(), this.routerProvider.get(), this.serviceProvider.get(), this.analyticsProvider.get(), this.imageLoaderProvider.get());
    }

    public static AssessmentDependenciesProvider create(Provider<AssessmentFragmentViewModel.ViewModelFactory> viewModelFactoryProvider, Provider<EntityDetailsFragmentViewModel.Factory> detailsViewModelFactoryProvider, Provider<EntityDetailsNavigator> routerProvider, Provider<AssessmentServiceClient> serviceProvider, Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> analyticsProvider, Provider<DashboardLayoutHolder> imageLoaderProvider) {
        return new AssessmentDependenciesProvider(viewModelFactoryProvider, detailsViewModelFactoryProvider, routerProvider, serviceProvider, analyticsProvider, imageLoaderProvider);
    }

    /**
     * Plain construction with no providers, for when the dependencies are already in hand.
     */
    public static AssessmentFragment newInstance(AssessmentFragmentViewModel.ViewModelFactory viewModelFactory, EntityDetailsFragmentViewModel.Factory detailsViewModelFactory, EntityDetailsNavigator router, AssessmentServiceClient service, com.f2prateek.rx.preferences2.RxSharedPreferences analytics, DashboardLayoutHolder imageLoader) {
        return new AssessmentFragment(viewModelFactory, detailsViewModelFactory, router, service, analytics, imageLoader);
    }
}
