/*
 * Builds ContentDetailViewModel instances from a SavedStateHandle supplied at creation time plus
 * ten dependencies drawn from javax.inject providers. The constructor and create only store the
 * providers. Nothing is resolved until createViewModel runs; it then calls each provider's get
 * once, in field order, and passes the results with the handle to the static
 * newContentDetailViewModel. Dependencies are matched by position, so to trace which value reaches
 * which view-model parameter, go by the declared types and the argument order rather than the
 * field names.
 */
package com.caltavik.android.modules.content.detail.fragment.detail;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.sync.AppDownErrorProvider;
import com.caltavik.android.util.ContentDownloader;
import com.caltavik.downloader.DownloadController;
import com.caltavik.sync.manager.SyncRepository;

public final class ContentDetailViewModelFactory {
    /**
     * The fields hold providers, not values, so every createViewModel call asks each provider
     * again. Whether that returns a new or a shared instance depends on how the provider is bound.
     */
    private final javax.inject.Provider<EntityDataSource> contentRepository;
    private final javax.inject.Provider<LearningObjectDataSource> contentDownloadRepository;
    private final javax.inject.Provider<UserSession> userSession;
    private final javax.inject.Provider<ResourceProvider> connectivityMonitor;
    private final javax.inject.Provider<SyncRepository> syncManager;
    private final javax.inject.Provider<ContentDownloader> preferences;
    private final javax.inject.Provider<DownloadController> downloader;
    private final javax.inject.Provider<ContentPlayerDataHolder> contentPlayerDataHolder;
    private final javax.inject.Provider<DeeplinkRouter> deepLinkManager;
    private final javax.inject.Provider<AppDownErrorProvider> syncController;

    /**
     * Stores the ten providers without calling them and checks none of them for null. A null
     * provider therefore fails only later, inside createViewModel.
     */
    public ContentDetailViewModelFactory(javax.inject.Provider<EntityDataSource> contentRepository, javax.inject.Provider<LearningObjectDataSource> contentDownloadRepository, javax.inject.Provider<UserSession> userSession, javax.inject.Provider<ResourceProvider> connectivityMonitor, javax.inject.Provider<SyncRepository> syncManager, javax.inject.Provider<ContentDownloader> preferences, javax.inject.Provider<DownloadController> downloader, javax.inject.Provider<ContentPlayerDataHolder> contentPlayerDataHolder, javax.inject.Provider<DeeplinkRouter> deepLinkManager, javax.inject.Provider<AppDownErrorProvider> syncController) {
        this.contentRepository = contentRepository;
        this.contentDownloadRepository = contentDownloadRepository;
        this.userSession = userSession;
        this.connectivityMonitor = connectivityMonitor;
        this.syncManager = syncManager;
        this.preferences = preferences;
        this.downloader = downloader;
        this.contentPlayerDataHolder = contentPlayerDataHolder;
        this.deepLinkManager = deepLinkManager;
        this.syncController = syncController;
    }

    /**
     * Static creation path that is equivalent to calling the constructor with the same arguments
     * in the same order.
     */
    public static ContentDetailViewModelFactory create(javax.inject.Provider<EntityDataSource> contentRepository, javax.inject.Provider<LearningObjectDataSource> contentDownloadRepository, javax.inject.Provider<UserSession> userSession, javax.inject.Provider<ResourceProvider> connectivityMonitor, javax.inject.Provider<SyncRepository> syncManager, javax.inject.Provider<ContentDownloader> preferences, javax.inject.Provider<DownloadController> downloader, javax.inject.Provider<ContentPlayerDataHolder> contentPlayerDataHolder, javax.inject.Provider<DeeplinkRouter> deepLinkManager, javax.inject.Provider<AppDownErrorProvider> syncController) {
        return new ContentDetailViewModelFactory(contentRepository, contentDownloadRepository, userSession, connectivityMonitor, syncManager, preferences, downloader, contentPlayerDataHolder, deepLinkManager, syncController);
    }

    /**
     * Direct construction path for when every dependency is already resolved. createViewModel goes
     * through here, so a change to the view-model constructor needs updating only in this call.
     */
    public static ContentDetailViewModel newContentDetailViewModel(SavedStateHandle handle, EntityDataSource entityDataSource, LearningObjectDataSource learningObjectDataSource, UserSession userSession, ResourceProvider resourceProvider, SyncRepository syncRepository, ContentDownloader contentDownloader, DownloadController downloadController, ContentPlayerDataHolder contentPlayerDataHolder, DeeplinkRouter deeplinkRouter, AppDownErrorProvider appDownErrorProvider) {
        return new ContentDetailViewModel(handle, entityDataSource, learningObjectDataSource, userSession, resourceProvider, syncRepository, contentDownloader, downloadController, contentPlayerDataHolder, deeplinkRouter, appDownErrorProvider);
    }

    /**
     * Each call resolves all ten providers again and pairs the results with the given handle. If
     * any provider throws, creation stops before the view model is built.
     */
    public ContentDetailViewModel createViewModel(SavedStateHandle handle) {
        return newContentDetailViewModel(handle, this.contentRepository.get(), this.contentDownloadRepository.get(), this.userSession.get(), this.connectivityMonitor.get(), this.syncManager.get(), this.preferences.get(), this.downloader.get(), this.contentPlayerDataHolder.get(), this.deepLinkManager.get(), this.syncController.get());
    }
}
