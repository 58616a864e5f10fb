/*
 * Adapts LockedEntityFragmentViewModelFactory to the view model Factory interface by forwarding
 * create to createViewModel.
 */
package com.caltavik.android.modules.entity.details.locked;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public  final  class LockedEntityViewModelFactoryImpl
        implements LockedEntityFragmentViewModel.Factory {

    private final LockedEntityFragmentViewModelFactory factory;

    LockedEntityViewModelFactoryImpl(LockedEntityFragmentViewModelFactory factory) {
        this.factory = factory;
    }

    public static Provider<LockedEntityFragmentViewModel.Factory> create(
            LockedEntityFragmentViewModelFactory factory) {
       // InstanceFactory wraps this single adapter, so the returned provider hands back the same
       // instance on every get.
       return InstanceFactory.create(new LockedEntityViewModelFactoryImpl(factory));
    }

    @Override
    public LockedEntityFragmentViewModel create(SavedStateHandle savedStateHandle) {
        return factory.createViewModel(savedStateHandle);
    }
}
