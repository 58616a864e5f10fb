/*
 * Dagger factory for MaintenanceFragment. get resolves the view-model factory provider and builds
 * a new fragment on every call, so no fragment instance is shared. create and newInstance are the
 * static entry points for building the factory or a fragment directly.
 */
package com.caltavik.android.modules.fullscreen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceFragment_Factory implements Factory<MaintenanceFragment> {
    private final Provider<MaintenanceFragmentViewModel.Factory> viewModelFactoryProvider;

    public MaintenanceFragment_Factory(Provider<MaintenanceFragmentViewModel.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public MaintenanceFragment get() {
        return newInstance(this.viewModelFactoryProvider.get());
    }

    public static MaintenanceFragment_Factory create(Provider<MaintenanceFragmentViewModel.Factory> viewModelFactoryProvider) {
        return new MaintenanceFragment_Factory(viewModelFactoryProvider);
    }

    public static MaintenanceFragment newInstance(MaintenanceFragmentViewModel.Factory viewModelFactory) {
        return new MaintenanceFragment(viewModelFactory);
    }
}
