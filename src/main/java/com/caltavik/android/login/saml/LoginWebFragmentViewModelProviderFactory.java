/*
 * Adapts LoginWebFragmentViewModelFactory to the LoginWebFragmentViewModel.Creator contract by
 * forwarding each create call with its SavedStateHandle.
 */
package com.caltavik.android.login.saml;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoginWebFragmentViewModelProviderFactory implements LoginWebFragmentViewModel.Creator {
    private final LoginWebFragmentViewModelFactory viewModelFactory;

    LoginWebFragmentViewModelProviderFactory(
            LoginWebFragmentViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public LoginWebFragmentViewModel create(SavedStateHandle handle) {
        return viewModelFactory.createViewModel(handle);
    }

    public static Provider<LoginWebFragmentViewModel.Creator> provideFactory(
            LoginWebFragmentViewModelFactory viewModelFactory) {
        // Wraps a single adapter in an InstanceFactory, so the returned provider hands back that
        // same Creator on every get.
        return InstanceFactory.create(new LoginWebFragmentViewModelProviderFactory(viewModelFactory));
    }
}
