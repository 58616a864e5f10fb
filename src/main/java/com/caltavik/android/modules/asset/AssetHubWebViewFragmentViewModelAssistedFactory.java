/*
 * Implements the view model factory interface by forwarding create(SavedStateHandle) to the
 * builder, which supplies every other dependency from its providers. The static create wraps one
 * new instance in an InstanceFactory, so that Provider returns the same factory object on every
 * get().
 */
package com.caltavik.android.modules.asset;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AssetHubWebViewFragmentViewModelAssistedFactory implements AssetHubWebViewFragmentViewModel.AssetHubWebViewFragmentViewModelFactory {
    private final AssetHubWebViewFragmentViewModelBuilder builder;

    AssetHubWebViewFragmentViewModelAssistedFactory(AssetHubWebViewFragmentViewModelBuilder builder2) {
        this.builder = builder2;
    }

    public static Provider<AssetHubWebViewFragmentViewModel.AssetHubWebViewFragmentViewModelFactory> create(AssetHubWebViewFragmentViewModelBuilder builder2) {
        return InstanceFactory.create(new AssetHubWebViewFragmentViewModelAssistedFactory(builder2));
    }

    @Override
    public AssetHubWebViewFragmentViewModel create(SavedStateHandle savedStateHandle) {
        return builder.provideViewModel(savedStateHandle);
    }
}
