/*
 * Builds TopResultsFragment instances for dependency injection. Each get resolves four
 * dependencies from their providers: a learner search view model factory, a download controller,
 * the user session and a resource provider. create builds the factory itself. newInstance
 * constructs a fragment from values that are already resolved, and get calls it.
 */
package com.caltavik.android.modules.search;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.downloader.DownloadController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsViewModelFactory implements Factory<TopResultsFragment> {
    private final Provider<LearnerSearchViewModel.Factory> viewModelFactory;
    private final Provider<DownloadController> downloader;
    /**
     * The field names do not describe their types. appSettings holds the UserSession provider and
     * coreSettings holds the ResourceProvider provider, and both are passed to the fragment in
     * that order.
     */
    private final Provider<UserSession> appSettings;
    private final Provider<ResourceProvider> coreSettings;

    public SearchResultsViewModelFactory(
            Provider<LearnerSearchViewModel.Factory> viewModelFactory,
            Provider<DownloadController> downloader,
            Provider<UserSession> appSettings,
            Provider<ResourceProvider> coreSettings
    ) {
        this.viewModelFactory = viewModelFactory;
        this.downloader = downloader;
        this.appSettings = appSettings;
        this.coreSettings = coreSettings;
    }

    public static SearchResultsViewModelFactory create(
            Provider<LearnerSearchViewModel.Factory> viewModelFactory,
            Provider<DownloadController> downloader,
            Provider<UserSession> appSettings,
            Provider<ResourceProvider> coreSettings
    ) {
        return new SearchResultsViewModelFactory(viewModelFactory, downloader, appSettings, coreSettings);
    }

    public static TopResultsFragment newInstance(
            LearnerSearchViewModel.Factory viewModelFactory,
            DownloadController downloader,
            UserSession appSettings,
            ResourceProvider coreSettings
    ) {
        return new TopResultsFragment(viewModelFactory, downloader, appSettings, coreSettings);
    }

    @Override
    public TopResultsFragment get() {
        // All four providers are resolved on each call, in field order, and a new fragment is
        // constructed every time; nothing is cached.
        return newInstance(viewModelFactory.get(), downloader.get(), appSettings.get(), coreSettings.get());
    }
}
