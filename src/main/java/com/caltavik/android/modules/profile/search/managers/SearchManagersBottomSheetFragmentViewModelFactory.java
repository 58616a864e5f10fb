/*
 * Dagger factory for the search view model: it holds providers for the profile data source and the
 * resource provider and builds the view model from their current values. create wraps the two
 * providers, and newInstance calls the constructor directly.
 */
package com.caltavik.android.modules.profile.search.managers;

import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.profile.ProfileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchManagersBottomSheetFragmentViewModelFactory implements Factory<SearchManagersBottomSheetFragmentViewModel> {
    private final Provider<ProfileDataSource> profileDataSourceProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;

    public SearchManagersBottomSheetFragmentViewModelFactory(Provider<ProfileDataSource> provider, Provider<ResourceProvider> provider2) {
        this.profileDataSourceProvider = provider;
        this.resourceProviderProvider = provider2;
    }

    @Override
    public SearchManagersBottomSheetFragmentViewModel get() {
        // Both providers are read on every call, so each get builds a new view model with whatever
        // instances they return.
        return newInstance(this.profileDataSourceProvider.get(), this.resourceProviderProvider.get());
    }

    public static SearchManagersBottomSheetFragmentViewModelFactory create(Provider<ProfileDataSource> provider, Provider<ResourceProvider> provider2) {
        return new SearchManagersBottomSheetFragmentViewModelFactory(provider, provider2);
    }

    /**
     * The argument order must match the view model constructor: profile data source first,
     * resource provider second.
     */
    public static SearchManagersBottomSheetFragmentViewModel newInstance(ProfileDataSource profileDataSource, ResourceProvider resourceProvider) {
        return new SearchManagersBottomSheetFragmentViewModel(profileDataSource, resourceProvider);
    }
}
