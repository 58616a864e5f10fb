/*
 * Dagger factory for AllFilesFragment. On every call, get pulls the download controller,
 * view-model factory, user session and navigator from their providers and hands them to
 * newInstance. The static create and newInstance helpers let callers build the factory or a
 * fragment directly, without going through providers.
 */
package com.caltavik.android.modules.files;

import com.caltavik.android.UserSession;
import com.caltavik.downloader.DownloadController;

import javax.inject.Provider;

public final class LearnerAssetFragmentFactory implements dagger.internal.Factory<AllFilesFragment> {
    private final Provider<DownloadController> mtDownloaderProvider;
    private final Provider<FilesNavigator> navigatorProvider;
    private final Provider<BaseFileFragmentViewModel.Factory> viewModelFactoryProvider;
    private final Provider<UserSession> userContextProvider;

    /**
     * Parameters come in a different order from the field declarations, and create must forward
     * its arguments in exactly this order.
     */
    public LearnerAssetFragmentFactory(Provider<DownloadController> mtDownloaderProvider, Provider<BaseFileFragmentViewModel.Factory> viewModelFactoryProvider, Provider<UserSession> userContextProvider, Provider<FilesNavigator> navigatorProvider) {
        this.mtDownloaderProvider = mtDownloaderProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.userContextProvider = userContextProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static LearnerAssetFragmentFactory create(Provider<DownloadController> mtDownloaderProvider, Provider<BaseFileFragmentViewModel.Factory> viewModelFactoryProvider, Provider<UserSession> userContextProvider, Provider<FilesNavigator> navigatorProvider) {
        return new LearnerAssetFragmentFactory(mtDownloaderProvider, viewModelFactoryProvider, userContextProvider, navigatorProvider);
    }

    public static AllFilesFragment newInstance(DownloadController downloadController, BaseFileFragmentViewModel.Factory factory, UserSession userSession, FilesNavigator filesNavigator) {
        return new AllFilesFragment(downloadController, factory, userSession, filesNavigator);
    }

    @Override
    public AllFilesFragment get() {
        return newInstance(this.mtDownloaderProvider.get(), this.viewModelFactoryProvider.get(), this.userContextProvider.get(), this.navigatorProvider.get());
    }
}
