/*
 * Holds nine dependency providers and builds BaseFileFragmentViewModel instances from them for any
 * SavedStateHandle. The static create and newInstance methods mirror the two constructors, so
 * callers can build either the provider holder or a view model directly. createViewModel takes one
 * value from each provider at call time and passes them, together with the handle, to newInstance.
 * FileViewModelFactoryImpl delegates its create calls here.
 */
package com.caltavik.android.modules.files;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.datasource.series.SeriesDataSource;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.util.ContentDownloader;
import com.caltavik.downloader.DownloadController;
import com.caltavik.sync.manager.SyncRepository;

import javax.inject.Provider;

public final class BaseFileViewModelFactoryProvider {
    /**
     * Field names do not match the types they hold; for example appConfigProvider supplies a
     * ContentDownloader. The constructor assigns by parameter position, so argument order, not
     * naming, decides which dependency ends up where.
     */
    private final Provider<ContentDownloader> appConfigProvider;
    private final Provider<LearningObjectDataSource> dataSourceProvider;
    private final Provider<DeeplinkRouter> deeplinkProvider;
    private final Provider<DownloadController> downloaderProvider;
    private final Provider<EntityDataSource> fileCacheProvider;
    private final Provider<SeriesDataSource> fileDataSourceProvider;
    private final Provider<ResourceProvider> settingsProvider;
    private final Provider<SyncRepository> syncManagerProvider;
    private final Provider<UserSession> userContextProvider;

    /**
     * Parameters come in a different order from the field declarations, and create must forward
     * its arguments in exactly this order.
     */
    public BaseFileViewModelFactoryProvider(Provider<LearningObjectDataSource> dataSourceProvider, Provider<SeriesDataSource> fileDataSourceProvider, Provider<EntityDataSource> fileCacheProvider, Provider<ContentDownloader> appConfigProvider, Provider<SyncRepository> syncManagerProvider, Provider<DownloadController> downloaderProvider, Provider<ResourceProvider> settingsProvider, Provider<UserSession> userContextProvider, Provider<DeeplinkRouter> deeplinkProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.fileDataSourceProvider = fileDataSourceProvider;
        this.fileCacheProvider = fileCacheProvider;
        this.appConfigProvider = appConfigProvider;
        this.syncManagerProvider = syncManagerProvider;
        this.downloaderProvider = downloaderProvider;
        this.settingsProvider = settingsProvider;
        this.userContextProvider = userContextProvider;
        this.deeplinkProvider = deeplinkProvider;
    }

    public static BaseFileViewModelFactoryProvider create(Provider<LearningObjectDataSource> dataSourceProvider, Provider<SeriesDataSource> fileDataSourceProvider, Provider<EntityDataSource> fileCacheProvider, Provider<ContentDownloader> appConfigProvider, Provider<SyncRepository> syncManagerProvider, Provider<DownloadController> downloaderProvider, Provider<ResourceProvider> settingsProvider, Provider<UserSession> userContextProvider, Provider<DeeplinkRouter> deeplinkProvider) {
        return new BaseFileViewModelFactoryProvider(dataSourceProvider, fileDataSourceProvider, fileCacheProvider, appConfigProvider, syncManagerProvider, downloaderProvider, settingsProvider, userContextProvider, deeplinkProvider);
    }

    /**
     * Arguments must follow the view model constructor's order: handle first, then the
     * learning-object, series and entity sources. After those come the content downloader, sync
     * repository, download controller, resource provider, user session and deep-link router.
     */
    public static BaseFileFragmentViewModel newInstance(SavedStateHandle handle, LearningObjectDataSource learningObjectDataSource, SeriesDataSource seriesDataSource, EntityDataSource entityDataSource, ContentDownloader contentDownloader, SyncRepository syncRepository, DownloadController downloadController, ResourceProvider resourceProvider, UserSession userSession, DeeplinkRouter deeplinkRouter) {
        return new BaseFileFragmentViewModel(handle, learningObjectDataSource, seriesDataSource, entityDataSource, contentDownloader, syncRepository, downloadController, resourceProvider, userSession, deeplinkRouter);
    }

    /**
     * Each call invokes get on all nine providers. Whether a dependency is shared between view
     * models or fresh for each one therefore depends on how each Provider was bound. The handle is
     * passed through unchanged.
     */
    public BaseFileFragmentViewModel createViewModel(SavedStateHandle handle) {
        return newInstance(handle, this.dataSourceProvider.get(), this.fileDataSourceProvider.get(), this.fileCacheProvider.get(), this.appConfigProvider.get(), this.syncManagerProvider.get(), this.downloaderProvider.get(), this.settingsProvider.get(), this.userContextProvider.get(), this.deeplinkProvider.get());
    }
}
