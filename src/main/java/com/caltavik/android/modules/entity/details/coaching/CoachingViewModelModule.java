/*
 * Holds five providers and builds a CoachingLearnerViewModel from them plus a SavedStateHandle
 * given by the caller. createViewModel resolves every provider on each call and forwards to the
 * static newInstance, which calls the view model constructor.
 * CoachingLearnerViewModelFactoryProvider uses it to implement CoachingLearnerViewModel.Factory.
 */
package com.caltavik.android.modules.entity.details.coaching;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.datasource.mission.MissionService;
import com.caltavik.sync.manager.SyncManager;

import javax.inject.Provider;

public final class CoachingViewModelModule {
    private final Provider<MissionService> repositoryProvider;

    private final Provider<LearningObjectDataSource> dataSourceProvider;

    private final Provider<ResourceProvider> coreServicesProvider;

    private final Provider<UserSession> appServicesProvider;

    private final Provider<SyncManager> syncManagerProvider;

    public CoachingViewModelModule(Provider<MissionService> repositoryProvider, Provider<LearningObjectDataSource> dataSourceProvider, Provider<ResourceProvider> coreServicesProvider,
                                   Provider<UserSession> appServicesProvider, Provider<SyncManager> syncManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.coreServicesProvider = coreServicesProvider;
        this.appServicesProvider = appServicesProvider;
        this.syncManagerProvider = syncManagerProvider;
    }


    /**
     * Static constructor wrapper; providers are stored here, not resolved.
     */
    public static CoachingViewModelModule create(
            Provider<MissionService> repositoryProvider,
            Provider<LearningObjectDataSource> dataSourceProvider,
            Provider<ResourceProvider> coreServicesProvider,
            Provider<UserSession> appServicesProvider,
            Provider<SyncManager> syncManagerProvider) {
        return new CoachingViewModelModule(
                repositoryProvider,
                dataSourceProvider,
                coreServicesProvider,
                appServicesProvider,
                syncManagerProvider);
    }


    /**
     * The SavedStateHandle comes from the caller and is not kept by the module; each call resolves
     * all five providers again and builds a new view model.
     */
    public CoachingLearnerViewModel createViewModel(SavedStateHandle owner) {
        return newInstance(owner, repositoryProvider.get(), dataSourceProvider.get(), coreServicesProvider.get(), appServicesProvider.get(), syncManagerProvider.get());
    }


    /**
     * Argument order must follow the view model constructor: handle first, then repository, data
     * source, resource provider, session and sync manager.
     */
    public static CoachingLearnerViewModel newInstance(SavedStateHandle owner, MissionService repository, LearningObjectDataSource dataSource,
                                                       ResourceProvider coreServices, UserSession appServices, SyncManager syncManager) {
        return new CoachingLearnerViewModel(owner, repository, dataSource, coreServices, appServices, syncManager);
    }
}
