/*
 * Builds CourseMapFragment instances for dependency injection. Each get() pulls one value from
 * each of the three providers and passes them, in constructor order, through newInstance: the
 * navigator, the view-model factory, then the network monitor. The static create and newInstance
 * let callers build the factory, or a fragment directly, without going through get.
 */
package com.caltavik.android.modules.entity.details.course.map;

import com.caltavik.android.core.network.NetworkMonitor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourseMapFragmentFactory implements Factory<CourseMapFragment> {
    private final Provider<CourseMapNavigator> navigatorProvider;
    private final Provider<CourseMapFragmentViewModel.Factory> viewModelFactoryProvider;
    /**
     * Despite its name, this provider supplies a NetworkMonitor, which becomes the fragment's
     * third constructor argument.
     */
    private final Provider<NetworkMonitor> entityDetailsProvider;

    public CourseMapFragmentFactory(Provider<CourseMapNavigator> navigatorProvider,
                                    Provider<CourseMapFragmentViewModel.Factory> viewModelFactoryProvider,
                                    Provider<NetworkMonitor> entityDetailsProvider) {
        this.navigatorProvider = navigatorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.entityDetailsProvider = entityDetailsProvider;
    }

    public static CourseMapFragmentFactory create(Provider<CourseMapNavigator> navigatorProvider, Provider<CourseMapFragmentViewModel.Factory> viewModelFactoryProvider, Provider<NetworkMonitor> entityDetailsProvider) {
        return new CourseMapFragmentFactory(navigatorProvider, viewModelFactoryProvider, entityDetailsProvider);
    }

    public static CourseMapFragment newInstance(CourseMapNavigator navigator, CourseMapFragmentViewModel.Factory viewModelFactory, NetworkMonitor entityDetailsFragmentViewModelFactory) {
        return new CourseMapFragment(navigator, viewModelFactory, entityDetailsFragmentViewModelFactory);
    }

    @Override
    public CourseMapFragment get() {
        // All three providers are queried on every call, so whether a dependency is shared or
        // freshly made depends on each provider's scope, not on this factory. Every call returns a
        // new fragment.
        return newInstance(navigatorProvider.get(), viewModelFactoryProvider.get(), entityDetailsProvider.get());
    }
}
