/*
 * Builds MissionReviewViewModel instances that need a per-call SavedStateHandle alongside five
 * injected dependencies. The five Providers are kept and resolved on each get, while the
 * SavedStateHandle arrives as an argument. MissionReviewViewModelFactoryProvider wraps this class
 * so it can be handed out as a MissionReviewViewModel.ViewModelFactory. It does not implement
 * Dagger's Factory, since get here takes an argument and Factory.get takes none.
 */
package com.caltavik.android.reviewer.mission.details;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.rx.RxMarker;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.downloader.DownloadController;

import javax.inject.Provider;

public final class MissionReviewViewModelFactory {
    private final Provider<ResourceProvider> repositoryProvider;
    private final Provider<UserSession> appProvider;
    private final Provider<DeeplinkRouter> deeplinkProvider;
    private final Provider<RxMarker> analyticsProvider;
    private final Provider<DownloadController> downloaderProvider;

    public MissionReviewViewModelFactory(Provider<ResourceProvider> repositoryProvider, Provider<UserSession> appProvider, Provider<DeeplinkRouter> deeplinkProvider, Provider<RxMarker> analyticsProvider, Provider<DownloadController> downloaderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appProvider = appProvider;
        this.deeplinkProvider = deeplinkProvider;
        this.analyticsProvider = analyticsProvider;
        this.downloaderProvider = downloaderProvider;
    }

    /**
     * The handle is passed through untouched as the first constructor argument. The other five
     * values are fetched from their Providers on every call, so each view model gets whatever its
     * Providers return at that moment.
     */
    public MissionReviewViewModel get(SavedStateHandle viewModelOwner) {
        return newInstance(viewModelOwner, this.repositoryProvider.get(), this.appProvider.get(), this.deeplinkProvider.get(), this.analyticsProvider.get(), this.downloaderProvider.get());
    }

    public static MissionReviewViewModelFactory create(Provider<ResourceProvider> repositoryProvider, Provider<UserSession> appProvider, Provider<DeeplinkRouter> deeplinkProvider, Provider<RxMarker> analyticsProvider, Provider<DownloadController> downloaderProvider) {
        return new MissionReviewViewModelFactory(repositoryProvider, appProvider, deeplinkProvider, analyticsProvider, downloaderProvider);
    }

    /**
     * Argument order must match the MissionReviewViewModel constructor, with the handle always
     * first.
     */
    public static MissionReviewViewModel newInstance(SavedStateHandle viewModelOwner, ResourceProvider repository, UserSession app, DeeplinkRouter deeplink, RxMarker analytics, DownloadController downloader) {
        return new MissionReviewViewModel(viewModelOwner, repository, app, deeplink, analytics, downloader);
    }
}
