/*
 * Exposes MaintenanceFragmentViewModel_Factory through the MaintenanceFragmentViewModel.Factory
 * interface: create forwards the SavedStateHandle to the delegate's get. The static create wraps
 * one adapter in an InstanceFactory, so that provider always returns the same adapter.
 */
package com.caltavik.android.modules.fullscreen;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MaintenanceFragmentViewModelFactory_Impl implements MaintenanceFragmentViewModel.Factory {
    private final MaintenanceFragmentViewModel_Factory delegate;

    MaintenanceFragmentViewModelFactory_Impl(MaintenanceFragmentViewModel_Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public MaintenanceFragmentViewModel create(SavedStateHandle handle) {
        return delegate.get(handle);
    }

    public static Provider<MaintenanceFragmentViewModel.Factory> create(MaintenanceFragmentViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new MaintenanceFragmentViewModelFactory_Impl(delegateFactory));
    }
}
