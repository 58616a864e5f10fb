/*
 * Holds providers for the seven services a MissionEntityDetailsFragmentViewModel needs and
 * combines them with a caller-supplied SavedStateHandle. createViewModel resolves each provider at
 * call time and forwards the values with the handle to newInstance, which calls the view model
 * constructor. The assisted factory in this package calls createViewModel.
 */
package com.caltavik.android.modules.entity.details.mission;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.mission.MissionService;
import com.caltavik.android.analytics.mission.MissionAnalyticsHolder;
import com.caltavik.android.modules.mission.submission.WorkerMissionSubmitter;

import javax.inject.Provider;

public final class MissionEntityDetailsViewModelBuilder {
    private final Provider<WorkerMissionSubmitter> submitterProvider;
    private final Provider<MissionService> dataSource;
    private final Provider<MissionEntityPreferences> preferencesProvider;
    private final Provider<ResourceProvider> coreProvider;
    private final Provider<EntityDataSource> contentSource;
    private final Provider<MissionAnalyticsHolder> connectivityProvider;
    private final Provider<UserSession> userProvider;

    /**
     * The parameter order differs from the field order. create, newInstance and the view model
     * constructor follow this order: dataSource, contentSource, userProvider, coreProvider,
     * connectivityProvider, preferencesProvider, submitterProvider.
     */
    public MissionEntityDetailsViewModelBuilder(Provider<MissionService> dataSource, Provider<EntityDataSource> contentSource, Provider<UserSession> userProvider, Provider<ResourceProvider> coreProvider, Provider<MissionAnalyticsHolder> connectivityProvider, Provider<MissionEntityPreferences> preferencesProvider, Provider<WorkerMissionSubmitter> submitterProvider) {
        this.dataSource = dataSource;
        this.contentSource = contentSource;
        this.userProvider = userProvider;
        this.coreProvider = coreProvider;
        this.connectivityProvider = connectivityProvider;
        this.preferencesProvider = preferencesProvider;
        this.submitterProvider = submitterProvider;
    }

    /**
     * Wraps the providers without resolving them; services are first fetched when createViewModel
     * runs.
     */
    public static MissionEntityDetailsViewModelBuilder create(Provider<MissionService> dataSource, Provider<EntityDataSource> contentSource, Provider<UserSession> userProvider, Provider<ResourceProvider> coreProvider, Provider<MissionAnalyticsHolder> connectivityProvider, Provider<MissionEntityPreferences> preferencesProvider, Provider<WorkerMissionSubmitter> submitterProvider) {
        return new MissionEntityDetailsViewModelBuilder(dataSource, contentSource, userProvider, coreProvider, connectivityProvider, preferencesProvider, submitterProvider);
    }

    /**
     * The parameters reuse the provider names but hold resolved instances, and the owner handle
     * must come first to match the constructor.
     */
    public static MissionEntityDetailsFragmentViewModel newInstance(SavedStateHandle owner, MissionService dataSource, EntityDataSource contentSource, UserSession userProvider, ResourceProvider coreProvider, MissionAnalyticsHolder connectivityProvider, MissionEntityPreferences preferencesProvider, WorkerMissionSubmitter submitterProvider) {
        return new MissionEntityDetailsFragmentViewModel(owner, dataSource, contentSource, userProvider, coreProvider, connectivityProvider, preferencesProvider, submitterProvider);
    }

    /**
     * The providers are resolved anew on every call, so each view model receives whatever the
     * providers return at that moment. The handle is passed through unchanged.
     */
    public MissionEntityDetailsFragmentViewModel createViewModel(SavedStateHandle owner) {
        return newInstance(owner, dataSource.get(), contentSource.get(), userProvider.get(), coreProvider.get(), connectivityProvider.get(), preferencesProvider.get(), submitterProvider.get());
    }
}
