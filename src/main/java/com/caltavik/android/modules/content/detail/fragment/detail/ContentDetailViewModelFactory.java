package com.caltavik.android.modules.content.detail.fragment.detail;

import androidx.lifecycle.z;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.sync.AppDownErrorProvider;
import com.caltavik.android.util.ContentDownloader;
import com.caltavik.downloader.DownloadController;
import com.caltavik.sync.manager.SyncRepository;

/**
 * Holds providers, not instances. Each createViewModel call asks every provider again, so whether
 * two view models share a dependency depends on how each provider is bound.
 */
public final class ContentDetailViewModelFactory {
    private final q.a.a<EntityDataSource> contentRepository;
    private final q.a.a<LearningObjectDataSource> contentDownloadRepository;
    private final q.a.a<UserSession> userSession;
    private final q.a.a<ResourceProvider> connectivityMonitor;
    private final q.a.a<SyncRepository> syncManager;
    private final q.a.a<ContentDownloader> preferences;
    private final q.a.a<DownloadController> downloader;
    private final q.a.a<ContentPlayerDataHolder> contentPlayerDataHolder;
    private final q.a.a<DeeplinkRouter> deepLinkManager;
    private final q.a.a<AppDownErrorProvider> syncController;

    /**
     * Only stores the providers. No get() runs until createViewModel.
     */
    public ContentDetailViewModelFactory(q.a.a<EntityDataSource> contentRepository, q.a.a<LearningObjectDataSource> contentDownloadRepository, q.a.a<UserSession> userSession, q.a.a<ResourceProvider> connectivityMonitor, q.a.a<SyncRepository> syncManager, q.a.a<ContentDownloader> preferences, q.a.a<DownloadController> downloader, q.a.a<ContentPlayerDataHolder> contentPlayerDataHolder, q.a.a<DeeplinkRouter> deepLinkManager, q.a.a<AppDownErrorProvider> syncController) {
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

    public static ContentDetailViewModelFactory create(q.a.a<EntityDataSource> contentRepository, q.a.a<LearningObjectDataSource> contentDownloadRepository, q.a.a<UserSession> userSession, q.a.a<ResourceProvider> connectivityMonitor, q.a.a<SyncRepository> syncManager, q.a.a<ContentDownloader> preferences, q.a.a<DownloadController> downloader, q.a.a<ContentPlayerDataHolder> contentPlayerDataHolder, q.a.a<DeeplinkRouter> deepLinkManager, q.a.a<AppDownErrorProvider> syncController) {
        return new ContentDetailViewModelFactory(contentRepository, contentDownloadRepository, userSession, connectivityMonitor, syncManager, preferences, downloader, contentPlayerDataHolder, deepLinkManager, syncController);
    }

    /**
     * Builds the view model from explicit instances, bypassing the providers. The argument order
     * must match ContentDetailViewModel's constructor.
     */
    public static ContentDetailViewModel newContentDetailViewModel(z handle, EntityDataSource entityDataSource, LearningObjectDataSource learningObjectDataSource, UserSession userSession, ResourceProvider resourceProvider, SyncRepository syncRepository, ContentDownloader contentDownloader, DownloadController downloadController, ContentPlayerDataHolder contentPlayerDataHolder, DeeplinkRouter deeplinkRouter, AppDownErrorProvider appDownErrorProvider) {
        return new ContentDetailViewModel(handle, entityDataSource, learningObjectDataSource, userSession, resourceProvider, syncRepository, contentDownloader, downloadController, contentPlayerDataHolder, deeplinkRouter, appDownErrorProvider);
    }

    public ContentDetailViewModel createViewModel(z handle) {
        // Field names do not match the types they hold (preferences holds ContentDownloader), so
        // keep this argument list aligned by type. If contentPlayerDataHolder is
        // ContentPlayerDataFactory, each call gets a new holder.
        return newContentDetailViewModel(handle, this.contentRepository.get(), this.contentDownloadRepository.get(), this.userSession.get(), this.connectivityMonitor.get(), this.syncManager.get(), this.preferences.get(), this.downloader.get(), this.contentPlayerDataHolder.get(), this.deepLinkManager.get(), this.syncController.get());
    }
}
