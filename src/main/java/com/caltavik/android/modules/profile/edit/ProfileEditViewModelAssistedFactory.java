/*
 * Implements the view model's ViewModelFactory interface by delegating to
 * ProfileEditViewModelFactory. The caller supplies only the SavedStateHandle, and the other
 * dependencies come from providers. create wraps one instance in an InstanceFactory, whose get
 * returns that same instance every time.
 */
package com.caltavik.android.modules.profile.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProfileEditViewModelAssistedFactory implements ProfileEditFragmentViewModel.ViewModelFactory {
    private final ProfileEditViewModelFactory factory;

    ProfileEditViewModelAssistedFactory(ProfileEditViewModelFactory editFragmentViewModelFactory) {
        this.factory = editFragmentViewModelFactory;
    }

    public static Provider<ProfileEditFragmentViewModel.ViewModelFactory> create(ProfileEditViewModelFactory editFragmentViewModelFactoryProvider) {
        return InstanceFactory.create(new ProfileEditViewModelAssistedFactory(editFragmentViewModelFactoryProvider));
    }

    @Override
    public ProfileEditFragmentViewModel create(SavedStateHandle savedStateHandle) {
        return factory.createViewModel(savedStateHandle);
    }
}
