/*
 * Dagger factory for SavedFilesFragment that holds four providers. On each get() it takes one
 * value from each provider and builds a new fragment through newInstance. The static create and
 * newInstance let callers build the factory or the fragment directly.
 */
package com.caltavik.android.modules.files;

import com.caltavik.android.UserSession;
import com.caltavik.downloader.DownloadController;

public final class SavedFilesFragmentFactory implements dagger.internal.Factory<SavedFilesFragment> {
    /**
     * Supplies the DownloadController, the fragment's first constructor argument.
     */
    private final javax.inject.Provider<DownloadController> downloaderProvider;

    /**
     * Supplies the view-model factory, the fragment's second constructor argument.
     */
    private final javax.inject.Provider<BaseFileFragmentViewModel.Factory> contextProvider;

    private final javax.inject.Provider<FilesNavigator> navigatorProvider;

    private final javax.inject.Provider<UserSession> userContextProvider;

    public SavedFilesFragmentFactory(javax.inject.Provider<DownloadController> downloaderProvider, javax.inject.Provider<BaseFileFragmentViewModel.Factory> contextProvider, javax.inject.Provider<UserSession> userContextProvider, javax.inject.Provider<FilesNavigator> navigatorProvider) {
        this.downloaderProvider = downloaderProvider;
        this.contextProvider = contextProvider;
        this.userContextProvider = userContextProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public SavedFilesFragment get() {
        // Every call asks each provider for a value and passes them in constructor order:
        // downloader, view-model factory, session, navigator. That order differs from the field
        // declaration order, so keep the argument positions when editing.
        return newInstance(this.downloaderProvider.get(), this.contextProvider.get(), this.userContextProvider.get(), this.navigatorProvider.get());
    }

    public static SavedFilesFragmentFactory create(javax.inject.Provider<DownloadController> downloaderProvider, javax.inject.Provider<BaseFileFragmentViewModel.Factory> contextProvider, javax.inject.Provider<UserSession> userContextProvider, javax.inject.Provider<FilesNavigator> navigatorProvider) {
        return new SavedFilesFragmentFactory(downloaderProvider, contextProvider, userContextProvider, navigatorProvider);
    }

    public static SavedFilesFragment newInstance(DownloadController downloadController, BaseFileFragmentViewModel.Factory factory, UserSession session, FilesNavigator navigator) {
        return new SavedFilesFragment(downloadController, factory, session, navigator);
    }
}
