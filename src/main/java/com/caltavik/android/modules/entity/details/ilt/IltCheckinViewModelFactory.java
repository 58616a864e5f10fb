/*
 * Exposes IltCheckinFragmentViewModelFactory through the IltCheckinFragmentViewModel.Factory
 * interface. create wraps one adapter in a Dagger provider that hands out that same adapter.
 */
package com.caltavik.android.modules.entity.details.ilt;

import androidx.lifecycle.SavedStateHandle;

public final class IltCheckinViewModelFactory implements IltCheckinFragmentViewModel.Factory {
    private final IltCheckinFragmentViewModelFactory componentProvider;

    IltCheckinViewModelFactory(IltCheckinFragmentViewModelFactory componentProvider) {
        this.componentProvider = componentProvider;
    }

    public static javax.inject.Provider<IltCheckinFragmentViewModel.Factory> create(IltCheckinFragmentViewModelFactory componentProvider) {
        return dagger.internal.InstanceFactory.create(new IltCheckinViewModelFactory(componentProvider));
    }

    @Override
    public IltCheckinFragmentViewModel create(SavedStateHandle handle) {
        // Each call returns a new view model built from the handle and freshly read dependencies.
        return componentProvider.createViewModel(handle);
    }
}
