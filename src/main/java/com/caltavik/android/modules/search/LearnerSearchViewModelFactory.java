/*
 * Dagger factory that builds a new LearnerSearchChildFragment on each get call. It holds four
 * providers, one for each fragment constructor argument, and asks each one for a value at that
 * moment, so how each provider is bound decides each argument's lifetime. The static create builds
 * the factory, and the static newInstance builds a fragment straight from values that are already
 * in hand.
 */
package com.caltavik.android.modules.search;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.downloader.DownloadController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LearnerSearchViewModelFactory implements Factory<LearnerSearchChildFragment> {
    private final Provider<ResourceProvider> cacheProvider;
    private final Provider<DownloadController> downloaderProvider;
    private final Provider<LearnerSearchViewModel.ViewModelFactory> viewModelProvider;
    private final Provider<UserSession> userSessionProvider;

    /**
     * Arguments come in fragment-constructor order: view-model factory, download controller, user
     * session, resource provider; provider4 is stored in cacheProvider.
     */
    public LearnerSearchViewModelFactory(Provider<LearnerSearchViewModel.ViewModelFactory> provider, Provider<DownloadController> provider2, Provider<UserSession> provider3, Provider<ResourceProvider> provider4) {
        this.viewModelProvider = provider;
        this.downloaderProvider = provider2;
        this.userSessionProvider = provider3;
        this.cacheProvider = provider4;
    }

    public static LearnerSearchViewModelFactory create(Provider<LearnerSearchViewModel.ViewModelFactory> provider, Provider<DownloadController> provider2, Provider<UserSession> provider3, Provider<ResourceProvider> provider4) {
        return new LearnerSearchViewModelFactory(provider, provider2, provider3, provider4);
    }

    public static LearnerSearchChildFragment newInstance(LearnerSearchViewModel.ViewModelFactory factory, DownloadController downloadController, UserSession userSession, ResourceProvider resourceProvider) {
        return new LearnerSearchChildFragment(factory, downloadController, userSession, resourceProvider);
    }

    @Override // javax.inject.Provider
    public LearnerSearchChildFragment get() {
        // The four provider reads run left to right in argument order on each call, so two get
        // calls give two separate fragments.
        return newInstance(this.viewModelProvider.get(), this.downloaderProvider.get(), this.userSessionProvider.get(), this.cacheProvider.get());
    }
}
