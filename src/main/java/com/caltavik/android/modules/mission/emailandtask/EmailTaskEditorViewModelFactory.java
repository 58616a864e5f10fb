/*
 * Builds EmailTaskEditorViewModel instances for Dagger from five providers. create only wraps the
 * providers and resolves nothing; get asks each provider for a value once per call and passes the
 * results to newInstance, so every get builds a new view model. newInstance can also be called
 * directly with ready objects.
 */
package com.caltavik.android.modules.mission.emailandtask;

import android.content.Context;

import com.caltavik.android.UserSession;
import com.caltavik.android.analytics.mission.MissionAnalyticsHolder;
import com.caltavik.android.datasource.mission.MissionService;
import com.caltavik.android.modules.mission.submission.WorkerMissionSubmitter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailTaskEditorViewModelFactory implements Factory<EmailTaskEditorViewModel> {
    /**
     * Each field is read in get in this declaration order, which matches the view model's
     * constructor parameters: mission service, user session, analytics holder, submitter, context.
     */
    private final Provider<MissionService> dataSource;
    private final Provider<UserSession> appSettings;
    private final Provider<MissionAnalyticsHolder> contentManager;
    private final Provider<WorkerMissionSubmitter> submissionRepository;
    private final Provider<Context> context;

    public EmailTaskEditorViewModelFactory(Provider<MissionService> dataSource, Provider<UserSession> appSettings, Provider<MissionAnalyticsHolder> contentManager, Provider<WorkerMissionSubmitter> submissionRepository, Provider<Context> context) {
        this.dataSource = dataSource;
        this.appSettings = appSettings;
        this.contentManager = contentManager;
        this.submissionRepository = submissionRepository;
        this.context = context;
    }

    public static EmailTaskEditorViewModelFactory create(Provider<MissionService> dataSource, Provider<UserSession> appSettings, Provider<MissionAnalyticsHolder> contentManager, Provider<WorkerMissionSubmitter> submissionRepository, Provider<Context> context) {
        return new EmailTaskEditorViewModelFactory(dataSource, appSettings, contentManager, submissionRepository, context);
    }

    public static EmailTaskEditorViewModel newInstance(MissionService missionService, UserSession userSession, MissionAnalyticsHolder missionAnalyticsHolder, WorkerMissionSubmitter workerMissionSubmitter, Context context) {
        return new EmailTaskEditorViewModel(missionService, userSession, missionAnalyticsHolder, workerMissionSubmitter, context);
    }

    @Override
    public EmailTaskEditorViewModel get() {
        // Java evaluates the arguments left to right, so the providers are resolved in that same
        // order on each call.
        return newInstance(this.dataSource.get(), this.appSettings.get(), this.contentManager.get(), this.submissionRepository.get(), this.context.get());
    }
}
