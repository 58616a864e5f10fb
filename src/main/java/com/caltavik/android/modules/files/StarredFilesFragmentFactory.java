package com.caltavik.android.modules.files;

import com.caltavik.android.UserSession;
import com.caltavik.downloader.DownloadController;

/**
 * Provider-based factory: get() asks every provider again, so each call builds a new
 * StarredFilesFragment.
 */
public final class StarredFilesFragmentFactory implements n.a.d<StarredFilesFragment> {
    /**
     * Despite the names, cacheProvider supplies the DownloadController and contextProvider
     * supplies the view-model factory.
     */
    private final q.a.a<DownloadController> cacheProvider;
    private final q.a.a<BaseFileFragmentViewModel.Factory> contextProvider;
    private final q.a.a<FilesNavigator> navigatorProvider;
    private final q.a.a<UserSession> userContextProvider;

    public StarredFilesFragmentFactory(q.a.a<DownloadController> cacheProvider, q.a.a<BaseFileFragmentViewModel.Factory> contextProvider, q.a.a<UserSession> userContextProvider2, q.a.a<FilesNavigator> navigatorProvider2) {
        this.cacheProvider = cacheProvider;
        this.contextProvider = contextProvider;
        this.userContextProvider = userContextProvider2;
        this.navigatorProvider = navigatorProvider2;
    }

    @Override
    public StarredFilesFragment get() {
        // Arguments must follow the constructor's order: downloader, view-model factory, session,
        // navigator.
        return newInstance(this.cacheProvider.get(), this.contextProvider.get(), this.userContextProvider.get(), this.navigatorProvider.get());
    }

    public static StarredFilesFragmentFactory create(q.a.a<DownloadController> cacheProvider2, q.a.a<BaseFileFragmentViewModel.Factory> contextProvider2, q.a.a<UserSession> userContextProvider2, q.a.a<FilesNavigator> navigatorProvider2) {
        return new StarredFilesFragmentFactory(cacheProvider2, contextProvider2, userContextProvider2, navigatorProvider2);
    }

    public static StarredFilesFragment newInstance(DownloadController downloadController, BaseFileFragmentViewModel.Factory factory, UserSession userSession, FilesNavigator filesNavigator) {
        return new StarredFilesFragment(downloadController, factory, userSession, filesNavigator);
    }
}
