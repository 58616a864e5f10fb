/*
 * Creates AssessmentFragmentViewModel instances from a caller-supplied SavedStateHandle plus ten
 * dependencies held as Providers. The constructor and create only store the providers, so nothing
 * is resolved until a view model is requested. createViewModel then pulls a value from every
 * provider and passes them, with the handle first, to newViewModel, which invokes the view-model
 * constructor. AssessmentViewModelFactoryImpl forwards its create calls here.
 */
package com.caltavik.android.modules.entity.details.assessment;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.core.network.NetworkMonitor;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.entity.details.assessment.service.AssessmentServiceClient;
import com.caltavik.android.util.TitleNumberer;
import com.caltavik.sync.manager.SyncManager;
import com.caltavik.sync.manager.SyncRepository;

import javax.inject.Provider;

public final class AssessmentViewModelProviderFactory {
    /**
     * Each field is linked to its value only through the constructor assignments, not by
     * declaration position. The Provider's type argument is what decides what it supplies.
     */
    private final Provider<AssessmentServiceClient> assessmentServiceProvider;
    private final Provider<ResourceProvider> colorResolverProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<TitleNumberer> appConfigProvider;
    private final Provider<LearningObjectDataSource> entityDataSourceProvider;
    private final Provider<EntityDataSource> entityLocalDataSourceProvider;
    private final Provider<NetworkMonitor> resourceProvider;
    private final Provider<SyncFetcher> syncStatusProvider;
    private final Provider<SyncManager> syncSchedulerProvider;
    private final Provider<SyncRepository> syncManagerProvider;

    /**
     * The constructor, create and newViewModel all list the dependencies in the same type order:
     * SyncRepository, LearningObjectDataSource, EntityDataSource, ResourceProvider, TitleNumberer,
     * SyncFetcher, NetworkMonitor, SyncManager, AssessmentServiceClient, SharedPreferences.
     * Keeping the lists identical makes the field-to-argument mapping in createViewModel easy to
     * check.
     */
    public AssessmentViewModelProviderFactory(Provider<SyncRepository> syncManagerProvider, Provider<LearningObjectDataSource> entityDataSourceProvider, Provider<EntityDataSource> entityLocalDataSourceProvider, Provider<ResourceProvider> colorResolverProvider, Provider<TitleNumberer> appConfigProvider, Provider<SyncFetcher> syncStatusProvider, Provider<NetworkMonitor> resourceProvider, Provider<SyncManager> syncSchedulerProvider, Provider<AssessmentServiceClient> assessmentServiceProvider, Provider<SharedPreferences> preferencesProvider) {
        this.syncManagerProvider = syncManagerProvider;
        this.entityDataSourceProvider = entityDataSourceProvider;
        this.entityLocalDataSourceProvider = entityLocalDataSourceProvider;
        this.colorResolverProvider = colorResolverProvider;
        this.appConfigProvider = appConfigProvider;
        this.syncStatusProvider = syncStatusProvider;
        this.resourceProvider = resourceProvider;
        this.syncSchedulerProvider = syncSchedulerProvider;
        this.assessmentServiceProvider = assessmentServiceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * The handle is the only per-request input. Every other argument is fetched from its Provider
     * at this moment, so a provider that returns new objects gives each view model its own copies.
     */
    public AssessmentFragmentViewModel createViewModel(SavedStateHandle owner) {
        AssessmentFragmentViewModel newViewModel = newViewModel(owner, this.syncManagerProvider.get(), this.entityDataSourceProvider.get(), this.entityLocalDataSourceProvider.get(), this.colorResolverProvider.get(), this.appConfigProvider.get(), this.syncStatusProvider.get(), this.resourceProvider.get(), this.syncSchedulerProvider.get(), this.assessmentServiceProvider.get(), this.preferencesProvider.get());
        return newViewModel;
    }

    public static AssessmentViewModelProviderFactory create(Provider<SyncRepository> syncManagerProvider, Provider<LearningObjectDataSource> entityDataSourceProvider, Provider<EntityDataSource> entityLocalDataSourceProvider, Provider<ResourceProvider> colorResolverProvider, Provider<TitleNumberer> appConfigProvider, Provider<SyncFetcher> syncStatusProvider, Provider<NetworkMonitor> resourceProvider, Provider<SyncManager> syncSchedulerProvider, Provider<AssessmentServiceClient> assessmentServiceProvider, Provider<SharedPreferences> preferencesProvider) {
        return new AssessmentViewModelProviderFactory(syncManagerProvider, entityDataSourceProvider, entityLocalDataSourceProvider, colorResolverProvider, appConfigProvider, syncStatusProvider, resourceProvider, syncSchedulerProvider, assessmentServiceProvider, preferencesProvider);
    }

    /**
     * Direct construction with no providers; createViewModel ends here.
     */
    public static AssessmentFragmentViewModel newViewModel(SavedStateHandle owner, SyncRepository syncManager, LearningObjectDataSource entityDataSource, EntityDataSource entityLocalDataSource, ResourceProvider colorResolver, TitleNumberer appConfig, SyncFetcher syncStatus, NetworkMonitor resourceProvider, SyncManager syncScheduler, AssessmentServiceClient assessmentService, SharedPreferences preferences) {
        return new AssessmentFragmentViewModel(owner, syncManager, entityDataSource, entityLocalDataSource, colorResolver, appConfig, syncStatus, resourceProvider, syncScheduler, assessmentService, preferences);
    }
}
