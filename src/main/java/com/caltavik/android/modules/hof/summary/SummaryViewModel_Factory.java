/*
 * Builds EntitySummaryFragment instances from eight javax.inject providers, one for each fragment
 * constructor argument. The constructor and the static create only store the providers, so no
 * dependency is resolved until get runs. Each get call asks every provider for its value in
 * constructor order and hands the results to newInstance. newInstance calls the fragment
 * constructor directly. Dependencies can also be passed to newInstance straight, without any
 * provider.
 */
package com.caltavik.android.modules.hof.summary;

import com.caltavik.android.UserSession;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel;
import com.caltavik.android.modules.entity.details.ESignLauncher;
import com.caltavik.android.modules.entity.details.ESignSharedViewModel;
import com.caltavik.android.modules.hof.HOFNavigator;
import com.caltavik.android.util.ContentDownloader;
import com.caltavik.downloader.DownloadController;

/**
 * Although the class is named for a view model, the Factory it implements produces fragments, as
 * get shows.
 */
public final class SummaryViewModel_Factory implements dagger.internal.Factory<EntitySummaryFragment> {
    /**
     * The providers are held in the same order as the fragment constructor parameters, and each
     * one is dereferenced only inside get.
     */
    private final javax.inject.Provider<EntitySummaryFragmentViewModel.Factory> viewModelFactoryProvider;
    private final javax.inject.Provider<ContentDetailViewModel.ViewModelFactory> contentDetailViewModelFactoryProvider;
    private final javax.inject.Provider<ESignSharedViewModel.Factory> eSignSharedViewModelFactoryProvider;
    private final javax.inject.Provider<DownloadController> downloadControllerProvider;
    private final javax.inject.Provider<HOFNavigator> hofNavigatorProvider;
    private final javax.inject.Provider<ContentDownloader> contentDownloaderProvider;
    private final javax.inject.Provider<UserSession> userSessionProvider;
    private final javax.inject.Provider<ESignLauncher> eSignLauncherProvider;

    /**
     * Only stores the eight providers without calling any of them, so a dependency that cannot yet
     * be built causes no failure here.
     */
    public SummaryViewModel_Factory(javax.inject.Provider<EntitySummaryFragmentViewModel.Factory> viewModelFactoryProvider, javax.inject.Provider<ContentDetailViewModel.ViewModelFactory> contentDetailViewModelFactoryProvider, javax.inject.Provider<ESignSharedViewModel.Factory> eSignSharedViewModelFactoryProvider, javax.inject.Provider<DownloadController> downloadControllerProvider, javax.inject.Provider<HOFNavigator> hofNavigatorProvider, javax.inject.Provider<ContentDownloader> contentDownloaderProvider, javax.inject.Provider<UserSession> userSessionProvider, javax.inject.Provider<ESignLauncher> eSignLauncherProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.contentDetailViewModelFactoryProvider = contentDetailViewModelFactoryProvider;
        this.eSignSharedViewModelFactoryProvider = eSignSharedViewModelFactoryProvider;
        this.downloadControllerProvider = downloadControllerProvider;
        this.hofNavigatorProvider = hofNavigatorProvider;
        this.contentDownloaderProvider = contentDownloaderProvider;
        this.userSessionProvider = userSessionProvider;
        this.eSignLauncherProvider = eSignLauncherProvider;
    }

    /**
     * Static entry point that returns a new factory wrapping the given providers; it is equivalent
     * to calling the constructor.
     */
    public static SummaryViewModel_Factory create(javax.inject.Provider<EntitySummaryFragmentViewModel.Factory> viewModelFactoryProvider, javax.inject.Provider<ContentDetailViewModel.ViewModelFactory> contentDetailViewModelFactoryProvider, javax.inject.Provider<ESignSharedViewModel.Factory> eSignSharedViewModelFactoryProvider, javax.inject.Provider<DownloadController> downloadControllerProvider, javax.inject.Provider<HOFNavigator> hofNavigatorProvider, javax.inject.Provider<ContentDownloader> contentDownloaderProvider, javax.inject.Provider<UserSession> userSessionProvider, javax.inject.Provider<ESignLauncher> eSignLauncherProvider) {
        return new SummaryViewModel_Factory(viewModelFactoryProvider, contentDetailViewModelFactoryProvider, eSignSharedViewModelFactoryProvider, downloadControllerProvider, hofNavigatorProvider, contentDownloaderProvider, userSessionProvider, eSignLauncherProvider);
    }

    /**
     * Builds the fragment from already-resolved dependencies, passing them positionally in the
     * same order as the fragment constructor, so the argument order here must track that
     * constructor.
     */
    public static EntitySummaryFragment newInstance(EntitySummaryFragmentViewModel.Factory viewModelFactory, ContentDetailViewModel.ViewModelFactory contentDetailViewModelFactory, ESignSharedViewModel.Factory eSignSharedViewModelFactory, DownloadController downloadController, HOFNavigator hofNavigator, ContentDownloader contentDownloader, UserSession userSession, ESignLauncher eSignLauncher) {
        return new EntitySummaryFragment(viewModelFactory, contentDetailViewModelFactory, eSignSharedViewModelFactory, downloadController, hofNavigator, contentDownloader, userSession, eSignLauncher);
    }

    @Override
    public EntitySummaryFragment get() {
        return newInstance(this.viewModelFactoryProvider.get(), this.contentDetailViewModelFactoryProvider.get(), this.eSignSharedViewModelFactoryProvider.get(), this.downloadControllerProvider.get(), this.hofNavigatorProvider.get(), this.contentDownloaderProvider.get(), this.userSessionProvider.get(), this.eSignLauncherProvider.get());
    }
}
