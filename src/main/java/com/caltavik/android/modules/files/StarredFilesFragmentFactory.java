/*
 * Dagger factory for StarredFilesFragment that holds four providers. Each get() pulls one value
 * from every provider and builds a new fragment through newInstance. The static create and
 * newInstance let callers build the factory or the fragment without going through get.
 */
package com.caltavik.android.modules.files;

import com.caltavik.android.UserSession;
import com.caltavik.downloader.DownloadController;

public final class StarredFilesFragmentFactory implements dagger.internal.Factory<StarredFilesFragment> {
    /**
     * Supplies the DownloadController, the fragment's first constructor argument.
     */
    private final javax.inject.Provider<DownloadController> cacheProvider;
    /**
     * Supplies the view-model factory, the second constructor argument.
     */
    private final javax.inject.Provider<BaseFileFragmentViewModel.Factory> contextProvider;
    private final javax.inject.Provider<FilesNavigator> navigatorProvider;
    private final javax.inject.Provider<UserSession> userContextProvider;

    public StarredFilesFragmentFactory(javax.inject.Provider<DownloadController> cacheProvider, javax.inject.Provider<BaseFileFragmentViewModel.Factory> contextProvider, javax.inject.Provider<UserSession> userContextProvider2, javax.inject.Provider<FilesNavigator> navigatorProvider2) {
        this.cacheProvider = cacheProvider;
        this.contextProvider = contextProvider;
        this.userContextProvider = userContextProvider2;
        this.navigatorProvider = navigatorProvider2;
    }

    @Override
    public StarredFilesFragment get() {
        // Fresh values are requested per fragment and passed in constructor order: downloader,
        // view-model factory, session, navigator. The constructor assignment order above differs
        // from the field order, so keep these positions when editing.
        return newInstance(this.cacheProvider.get(), this.contextProvider.get(), this.userContextProvider.get(), this.navigatorProvider.get());
    }

    public static StarredFilesFragmentFactory create(javax.inject.Provider<DownloadController> cacheProvider2, javax.inject.Provider<BaseFileFragmentViewModel.Factory> contextProvider2, javax.inject.Provider<UserSession> userContextProvider2, javax.inject.Provider<FilesNavigator> navigatorProvider2) {
        return new StarredFilesFragmentFactory(cacheProvider2, contextProvider2, userContextProvider2, navigatorProvider2);
    }

    public static StarredFilesFragment newInstance(DownloadController downloadController, BaseFileFragmentViewModel.Factory factory, UserSession userSession, FilesNavigator filesNavigator) {
        return new StarredFilesFragment(downloadController, factory, userSession, filesNavigator);
    }
}
