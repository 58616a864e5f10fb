/*
 * Builds LearningObjectFragmentViewModel instances. It holds nine providers, and createViewModel
 * combines a caller-supplied SavedStateHandle with one value from each provider to call the view
 * model's constructor. The static create method builds this factory, and the static newInstance
 * method builds a view model from ready values. LearningObjectViewModelFactoryImpl wraps this
 * class to expose it through LearningObjectFragmentViewModel.Factory.
 */
package com.caltavik.android.modules.learningObject.list;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.util.ContentDownloader;
import com.caltavik.android.util.TitleNumberer;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.UserSession;
import com.caltavik.android.modules.notification.NotificationHelper;
import com.caltavik.downloader.DownloadController;
import com.caltavik.sync.manager.SyncManager;
import com.caltavik.sync.manager.SyncRepository;

import javax.inject.Provider;

public final class LearningObjectViewModelFactory {
    private final Provider<LearningObjectDataSource> dataSourceProvider;
    /**
     * Field names do not match the types supplied: userSessionProvider yields the TitleNumberer
     * and settingsProvider the ContentDownloader. The constructor, create and newInstance all keep
     * this positional order.
     */
    private final Provider<TitleNumberer> userSessionProvider;
    private final Provider<ContentDownloader> settingsProvider;
    private final Provider<DownloadController> downloaderProvider;
    /**
     * syncManagerProvider yields the SyncRepository and coreRepositoryProvider the
     * ResourceProvider. syncOrchestratorProvider below yields the SyncManager.
     */
    private final Provider<SyncRepository> syncManagerProvider;
    private final Provider<ResourceProvider> coreRepositoryProvider;
    /**
     * Supplies the UserSession that is passed as the view model's app argument.
     */
    private final Provider<UserSession> appProvider;
    private final Provider<SyncManager> syncOrchestratorProvider;
    private final Provider<NotificationHelper> notificationHelperProvider;

    public LearningObjectViewModelFactory(Provider<LearningObjectDataSource> dataSourceProvider,
            Provider<TitleNumberer> userSessionProvider,
            Provider<ContentDownloader> settingsProvider,
            Provider<DownloadController> downloaderProvider,
            Provider<SyncRepository> syncManagerProvider,
            Provider<ResourceProvider> coreRepositoryProvider, Provider<UserSession> appProvider,
            Provider<SyncManager> syncOrchestratorProvider,
            Provider<NotificationHelper> notificationHelperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.userSessionProvider = userSessionProvider;
        this.settingsProvider = settingsProvider;
        this.downloaderProvider = downloaderProvider;
        this.syncManagerProvider = syncManagerProvider;
        this.coreRepositoryProvider = coreRepositoryProvider;
        this.appProvider = appProvider;
        this.syncOrchestratorProvider = syncOrchestratorProvider;
        this.notificationHelperProvider = notificationHelperProvider;
    }

    /**
     * Only stores its arguments. No provider is called until createViewModel runs.
     */
    public static LearningObjectViewModelFactory create(
            Provider<LearningObjectDataSource> dataSourceProvider,
            Provider<TitleNumberer> userSessionProvider,
            Provider<ContentDownloader> settingsProvider,
            Provider<DownloadController> downloaderProvider,
            Provider<SyncRepository> syncManagerProvider,
            Provider<ResourceProvider> coreRepositoryProvider, Provider<UserSession> appProvider,
            Provider<SyncManager> syncOrchestratorProvider,
            Provider<NotificationHelper> notificationHelperProvider) {

        return new LearningObjectViewModelFactory(dataSourceProvider,
                userSessionProvider,
                settingsProvider,
                downloaderProvider,
                syncManagerProvider,
                coreRepositoryProvider, appProvider,
                syncOrchestratorProvider, notificationHelperProvider);

    }

    /**
     * The SavedStateHandle comes first and is the only argument not taken from a provider. The
     * other nine follow the same order as the fields.
     */
    public static LearningObjectFragmentViewModel newInstance(SavedStateHandle savedStateHandle,
            LearningObjectDataSource dataSource,
            TitleNumberer userSession,
            ContentDownloader settingsProvider,
            DownloadController downloader,
            SyncRepository syncManager,
            ResourceProvider coreRepository,
            UserSession app, SyncManager syncOrchestrator,
            NotificationHelper notificationHelper) {

        return new LearningObjectFragmentViewModel(savedStateHandle,
                dataSource,
                userSession,
                settingsProvider,
                downloader,
                syncManager,
                coreRepository,
                app,
                syncOrchestrator, notificationHelper);

    }

    /**
     * Each call asks every provider again and returns a new view model, so an unscoped provider
     * gives each view model its own instance.
     */
    public LearningObjectFragmentViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle,
                dataSourceProvider.get(),
                userSessionProvider.get(),
                settingsProvider.get(),
                downloaderProvider.get(),
                syncManagerProvider.get(),
                coreRepositoryProvider.get(),
                appProvider.get(),
                syncOrchestratorProvider.get(), notificationHelperProvider.get()
        );
    }
}
