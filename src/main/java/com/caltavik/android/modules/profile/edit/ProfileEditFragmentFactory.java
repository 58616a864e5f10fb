/*
 * Dependency-injection factory for the profile edit fragment. Each get call pulls a view-model
 * factory and a navigator from their providers and passes both to newInstance. Fragments built
 * this way therefore receive their collaborators through the constructor.
 */
package com.caltavik.android.modules.profile.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditFragmentFactory implements Factory<ProfileEditFragment> {
    private final Provider<ProfileEditFragmentViewModel.ViewModelFactory> viewModelFactoryProvider;
    private final Provider<ProfileEditNavigator> navigatorProvider;

    public ProfileEditFragmentFactory(Provider<ProfileEditFragmentViewModel.ViewModelFactory> provider, Provider<ProfileEditNavigator> provider2) {
        this.viewModelFactoryProvider = provider;
        this.navigatorProvider = provider2;
    }

    public static ProfileEditFragmentFactory create(Provider<ProfileEditFragmentViewModel.ViewModelFactory> provider, Provider<ProfileEditNavigator> provider2) {
        return new ProfileEditFragmentFactory(provider, provider2);
    }

    /**
     * Direct construction for callers that already hold both collaborators.
     */
    public static ProfileEditFragment newInstance(ProfileEditFragmentViewModel.ViewModelFactory viewModelFactory, ProfileEditNavigator navigator2) {
        return new ProfileEditFragment(viewModelFactory, navigator2);
    }

    @Override
    public ProfileEditFragment get() {
        return newInstance(viewModelFactoryProvider.get(), navigatorProvider.get());
    }
}
