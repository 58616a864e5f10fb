/*
 * Adapts DashboardFragmentViewModelFactory to the DashboardFragmentViewModel.Factory interface, so
 * a caller holding only a SavedStateHandle can obtain a view model.
 */
package com.caltavik.android.modules.dashboard;

public final class DashboardFragmentViewModelFactoryImpl implements DashboardFragmentViewModel.Factory {
    private final DashboardFragmentViewModelFactory factory;

    DashboardFragmentViewModelFactoryImpl(DashboardFragmentViewModelFactory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<DashboardFragmentViewModel.Factory> create(DashboardFragmentViewModelFactory factory) {
        // A new impl wrapping factory is passed to InstanceFactory.create and returned as the Factory provider.
        return dagger.internal.InstanceFactory.create(new DashboardFragmentViewModelFactoryImpl(factory));
    }

    @Override
    public DashboardFragmentViewModel create(androidx.lifecycle.SavedStateHandle owner) {
        // Delegates straight to the wrapped factory's get, which resolves its providers again on
        // every call.
        return this.factory.get(owner);
    }
}
