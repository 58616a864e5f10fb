package com.caltavik.android.modules.mission.vop.record;

import com.caltavik.android.UserSession;
import com.caltavik.android.analytics.mission.MissionAnalyticsHolder;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.mission.MissionService;
import com.caltavik.android.modules.mission.submission.WorkerMissionSubmitter;

public final class VoiceOverViewModelFactory implements n.a.d<VoiceOverPPTRecordingFragmentViewModel> {

    private final q.a.a<UserSession> appProvider;
    private final q.a.a<MissionAnalyticsHolder> cacheProvider;
    private final q.a.a<ResourceProvider> coreProvider;
    private final q.a.a<MissionService> dataSourceProvider;
    private final q.a.a<WorkerMissionSubmitter> submissionProvider;

    /**
     * Parameters arrive in the order core, data source, app, cache, submission. newInstance passes
     * them to the view model in that same order, so the two orders must stay in step.
     */
    public VoiceOverViewModelFactory(q.a.a<ResourceProvider> coreProvider, q.a.a<MissionService> dataSourceProvider, q.a.a<UserSession> appProvider, q.a.a<MissionAnalyticsHolder> cacheProvider, q.a.a<WorkerMissionSubmitter> submissionProvider) {
        this.coreProvider = coreProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.appProvider = appProvider;
        this.cacheProvider = cacheProvider;
        this.submissionProvider = submissionProvider;
    }

    public static VoiceOverViewModelFactory create(q.a.a<ResourceProvider> coreProvider, q.a.a<MissionService> dataSourceProvider, q.a.a<UserSession> appProvider, q.a.a<MissionAnalyticsHolder> cacheProvider, q.a.a<WorkerMissionSubmitter> submissionProvider) {
        return new VoiceOverViewModelFactory(coreProvider, dataSourceProvider, appProvider, cacheProvider, submissionProvider);
    }

    public static VoiceOverPPTRecordingFragmentViewModel newInstance(ResourceProvider coreProvider, MissionService dataSourceProvider, UserSession appProvider, MissionAnalyticsHolder cacheProvider, WorkerMissionSubmitter submissionProvider) {
        return new VoiceOverPPTRecordingFragmentViewModel(coreProvider, dataSourceProvider, appProvider, cacheProvider, submissionProvider);
    }

    @Override
    public VoiceOverPPTRecordingFragmentViewModel get() {
        // Every get() resolves all five providers again and builds a new view model. Nothing is
        // cached between calls.
        return newInstance(coreProvider.get(), dataSourceProvider.get(), appProvider.get(), cacheProvider.get(), submissionProvider.get());
    }
}
