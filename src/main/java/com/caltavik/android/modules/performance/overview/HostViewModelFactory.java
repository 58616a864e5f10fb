/*
 * Dagger factory that builds PerformanceOverviewFragment from a view model factory provider and a
 * navigator provider. get asks both providers again on each call, so each call returns a new
 * fragment; newInstance serves callers that already hold the two values.
 */
package com.caltavik.android.modules.performance.overview;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HostViewModelFactory implements Factory<PerformanceOverviewFragment> {
    private final Provider<ViewModelProvider.Factory> factory;
    private final Provider<PerformanceOverviewNavigator> navigator;

    public HostViewModelFactory(Provider<ViewModelProvider.Factory> factory, Provider<PerformanceOverviewNavigator> navigator) {
        super();
        this.factory = factory;
        this.navigator = navigator;
    }

    /**
     * Static creator that mirrors the constructor and caches nothing.
     */
    public static HostViewModelFactory create(Provider<ViewModelProvider.Factory> factory, Provider<PerformanceOverviewNavigator> navigator) {
        return new HostViewModelFactory(factory, navigator);
    }

    public static PerformanceOverviewFragment newInstance(ViewModelProvider.Factory factory, PerformanceOverviewNavigator navigator) {
        return new PerformanceOverviewFragment(factory, navigator);
    }

    @Override
    public PerformanceOverviewFragment get() {
        return newInstance(this.factory.get(), this.navigator.get());
    }
}
