package com.caltavik.android.modules.hof.summary;

import com.caltavik.android.UserSession;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel;
import com.caltavik.android.modules.entity.details.ESignLauncher;
import com.caltavik.android.modules.entity.details.ESignSharedViewModel;
import com.caltavik.android.modules.hof.HOFNavigator;
import com.caltavik.android.util.ContentDownloader;
import com.caltavik.downloader.DownloadController;

/**
 * Builds a new EntitySummaryFragment on every get() call. Each of the eight dependencies is pulled
 * from its own provider at that moment rather than held as an instance.
 */
public final class SummaryViewModel_Factory implements n.a.d<EntitySummaryFragment> {
    private final q.a.a<EntitySummaryFragmentViewModel.Factory> viewModelFactoryProvider;
    private final q.a.a<ContentDetailViewModel.ViewModelFactory> contentDetailViewModelFactoryProvider;
    private final q.a.a<ESignSharedViewModel.Factory> eSignSharedViewModelFactoryProvider;
    private final q.a.a<DownloadController> downloadControllerProvider;
    private final q.a.a<HOFNavigator> hofNavigatorProvider;
    private final q.a.a<ContentDownloader> contentDownloaderProvider;
    private final q.a.a<UserSession> userSessionProvider;
    private final q.a.a<ESignLauncher> eSignLauncherProvider;

    /**
     * The providers are only stored here. None is asked for a value until get() runs.
     */
    public SummaryViewModel_Factory(q.a.a<EntitySummaryFragmentViewModel.Factory> viewModelFactoryProvider, q.a.a<ContentDetailViewModel.ViewModelFactory> contentDetailViewModelFactoryProvider, q.a.a<ESignSharedViewModel.Factory> eSignSharedViewModelFactoryProvider, q.a.a<DownloadController> downloadControllerProvider, q.a.a<HOFNavigator> hofNavigatorProvider, q.a.a<ContentDownloader> contentDownloaderProvider, q.a.a<UserSession> userSessionProvider, q.a.a<ESignLauncher> eSignLauncherProvider) {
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
     * Static entry point equivalent to the constructor. The parameter order must stay the same as
     * the order in which get() reads the fields.
     */
    public static SummaryViewModel_Factory create(q.a.a<EntitySummaryFragmentViewModel.Factory> viewModelFactoryProvider, q.a.a<ContentDetailViewModel.ViewModelFactory> contentDetailViewModelFactoryProvider, q.a.a<ESignSharedViewModel.Factory> eSignSharedViewModelFactoryProvider, q.a.a<DownloadController> downloadControllerProvider, q.a.a<HOFNavigator> hofNavigatorProvider, q.a.a<ContentDownloader> contentDownloaderProvider, q.a.a<UserSession> userSessionProvider, q.a.a<ESignLauncher> eSignLauncherProvider) {
        return new SummaryViewModel_Factory(viewModelFactoryProvider, contentDetailViewModelFactoryProvider, eSignSharedViewModelFactoryProvider, downloadControllerProvider, hofNavigatorProvider, contentDownloaderProvider, userSessionProvider, eSignLauncherProvider);
    }

    /**
     * Takes dependencies that are already resolved, so a caller can build the fragment without
     * providers. The argument order follows the EntitySummaryFragment constructor.
     */
    public static EntitySummaryFragment newInstance(EntitySummaryFragmentViewModel.Factory viewModelFactory, ContentDetailViewModel.ViewModelFactory contentDetailViewModelFactory, ESignSharedViewModel.Factory eSignSharedViewModelFactory, DownloadController downloadController, HOFNavigator hofNavigator, ContentDownloader contentDownloader, UserSession userSession, ESignLauncher eSignLauncher) {
        return new EntitySummaryFragment(viewModelFactory, contentDetailViewModelFactory, eSignSharedViewModelFactory, downloadController, hofNavigator, contentDownloader, userSession, eSignLauncher);
    }

    @Override
    public EntitySummaryFragment get() {
        // Each provider is queried once per call, in declaration order. Whether two fragments
        // share a dependency depends on how that provider is scoped.
        return newInstance(this.viewModelFactoryProvider.get(), this.contentDetailViewModelFactoryProvider.get(), this.eSignSharedViewModelFactoryProvider.get(), this.downloadControllerProvider.get(), this.hofNavigatorProvider.get(), this.contentDownloaderProvider.get(), this.userSessionProvider.get(), this.eSignLauncherProvider.get());
    }
}
