/*
 * Dagger factory for VoiceOverPPTRecordingFragmentViewModel. get() resolves each of the five
 * providers once per call and passes the values to newInstance, so every call returns a new view
 * model with freshly obtained dependencies; create only stores the providers. The argument order
 * is resources, mission service, user session, analytics holder, submitter, and it is the same in
 * the constructor, create, newInstance and the view-model constructor.
 */
package com.caltavik.android.modules.mission.vop.record;

import com.caltavik.android.UserSession;
import com.caltavik.android.analytics.mission.MissionAnalyticsHolder;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.mission.MissionService;
import com.caltavik.android.modules.mission.submission.WorkerMissionSubmitter;

public final class VoiceOverViewModelFactory implements dagger.internal.Factory<VoiceOverPPTRecordingFragmentViewModel> {

    /**
     * Field names do not follow their types: appProvider supplies the UserSession, cacheProvider
     * the analytics holder, coreProvider the resources and dataSourceProvider the mission service,
     * so wire them by type.
     */
    private final javax.inject.Provider<UserSession> appProvider;
    private final javax.inject.Provider<MissionAnalyticsHolder> cacheProvider;
    private final javax.inject.Provider<ResourceProvider> coreProvider;
    private final javax.inject.Provider<MissionService> dataSourceProvider;
    private final javax.inject.Provider<WorkerMissionSubmitter> submissionProvider;

    public VoiceOverViewModelFactory(javax.inject.Provider<ResourceProvider> coreProvider, javax.inject.Provider<MissionService> dataSourceProvider, javax.inject.Provider<UserSession> appProvider, javax.inject.Provider<MissionAnalyticsHolder> cacheProvider, javax.inject.Provider<WorkerMissionSubmitter> submissionProvider) {
        this.coreProvider = coreProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.appProvider = appProvider;
        this.cacheProvider = cacheProvider;
        this.submissionProvider = submissionProvider;
    }

    public static VoiceOverViewModelFactory create(javax.inject.Provider<ResourceProvider> coreProvider, javax.inject.Provider<MissionService> dataSourceProvider, javax.inject.Provider<UserSession> appProvider, javax.inject.Provider<MissionAnalyticsHolder> cacheProvider, javax.inject.Provider<WorkerMissionSubmitter> submissionProvider) {
        return new VoiceOverViewModelFactory(coreProvider, dataSourceProvider, appProvider, cacheProvider, submissionProvider);
    }

    public static VoiceOverPPTRecordingFragmentViewModel newInstance(ResourceProvider coreProvider, MissionService dataSourceProvider, UserSession appProvider, MissionAnalyticsHolder cacheProvider, WorkerMissionSubmitter submissionProvider) {
        return new VoiceOverPPTRecordingFragmentViewModel(coreProvider, dataSourceProvider, appProvider, cacheProvider, submissionProvider);
    }

    @Override
    public VoiceOverPPTRecordingFragmentViewModel get() {
        // Providers are resolved left to right; if one throws, the build stops before the view
        // model is constructed.
        return newInstance(coreProvider.get(), dataSourceProvider.get(), appProvider.get(), cacheProvider.get(), submissionProvider.get());
    }
}
