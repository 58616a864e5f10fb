/*
 * Builds profile edit view models from a caller-supplied SavedStateHandle plus three injected
 * dependencies. createViewModel reads the profile data source, the resource provider and the
 * RxMarker from their providers at call time and hands all four to newInstance. Because the
 * providers are read on each call, each view model gets whatever the providers return at that
 * moment.
 */
package com.caltavik.android.modules.profile.edit;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.core.rx.RxMarker;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.profile.ProfileDataSource;

import javax.inject.Provider;

public final class ProfileEditViewModelFactory {
    private final Provider<ProfileDataSource> repositoryProvider;
    /**
     * Whatever its field name suggests, this provider supplies the ResourceProvider argument.
     */
    private final Provider<ResourceProvider> userProvider;
    /**
     * Supplies the RxMarker argument.
     */
    private final Provider<RxMarker> preferencesProvider;

    public ProfileEditViewModelFactory(Provider<ProfileDataSource> provider, Provider<ResourceProvider> provider2, Provider<RxMarker> provider3) {
        this.repositoryProvider = provider;
        this.userProvider = provider2;
        this.preferencesProvider = provider3;
    }

    public static ProfileEditViewModelFactory create(Provider<ProfileDataSource> provider, Provider<ResourceProvider> provider2, Provider<RxMarker> provider3) {
        return new ProfileEditViewModelFactory(provider, provider2, provider3);
    }

    public static ProfileEditFragmentViewModel newInstance(SavedStateHandle saveStateHandle, ProfileDataSource profileDataSource, ResourceProvider resourceProvider, RxMarker rxMarker) {
        return new ProfileEditFragmentViewModel(saveStateHandle, profileDataSource, resourceProvider, rxMarker);
    }

    public ProfileEditFragmentViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, repositoryProvider.get(), userProvider.get(), preferencesProvider.get());
    }
}
