/*
 * Creates WorkerMissionSubmitter instances for dependency injection. Unlike the scheduler factory,
 * it passes everything through the constructor: get() pulls one value from each of the seven
 * providers and hands them to newInstance in a fixed order, with no field injection afterwards.
 * Each get() builds a new submitter and resolves a SubmissionUploadScheduler from uploaderProvider
 * again.
 */
package com.caltavik.android.modules.mission.submission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitMissionWorkerFactory implements Factory<WorkerMissionSubmitter> {
    private final Provider<Context> contextProvider;
    private final Provider<com.caltavik.android.datasource.submission.UploadDataSource> dataSourceProvider;
    private final Provider<com.caltavik.android.modules.notification.PushNotificationHandler> notificationManagerProvider;
    private final Provider<com.caltavik.android.UserSession> settingsProvider;
    private final Provider<com.caltavik.android.datasource.learningobject.LearningObjectDataSource> taskDataSourceProvider;
    /**
     * Holds the MissionService binding despite its name; its value becomes the seventh and last
     * argument to the submitter.
     */
    private final Provider<com.caltavik.android.datasource.mission.MissionService> uploadDataSourceProvider;
    private final Provider<SubmissionUploadScheduler> uploaderProvider;

    /**
     * Parameter order differs from field declaration order: data source, session, context,
     * scheduler, notification handler, learning-object source, mission service. create,
     * newInstance and get() all keep this order, and the submitter's constructor receives the
     * values in it.
     */
    public SubmitMissionWorkerFactory(Provider<com.caltavik.android.datasource.submission.UploadDataSource> provider, Provider<com.caltavik.android.UserSession> provider2, Provider<Context> provider3, Provider<SubmissionUploadScheduler> provider4, Provider<com.caltavik.android.modules.notification.PushNotificationHandler> provider5, Provider<com.caltavik.android.datasource.learningobject.LearningObjectDataSource> provider6, Provider<com.caltavik.android.datasource.mission.MissionService> provider7) {
        this.dataSourceProvider = provider;
        this.settingsProvider = provider2;
        this.contextProvider = provider3;
        this.uploaderProvider = provider4;
        this.notificationManagerProvider = provider5;
        this.taskDataSourceProvider = provider6;
        this.uploadDataSourceProvider = provider7;
    }

    public static SubmitMissionWorkerFactory create(Provider<com.caltavik.android.datasource.submission.UploadDataSource> provider, Provider<com.caltavik.android.UserSession> provider2, Provider<Context> provider3, Provider<SubmissionUploadScheduler> provider4, Provider<com.caltavik.android.modules.notification.PushNotificationHandler> provider5, Provider<com.caltavik.android.datasource.learningobject.LearningObjectDataSource> provider6, Provider<com.caltavik.android.datasource.mission.MissionService> provider7) {
        return new SubmitMissionWorkerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Builds a submitter from ready values without touching any provider.
     */
    public static WorkerMissionSubmitter newInstance(com.caltavik.android.datasource.submission.UploadDataSource uploadDataSource, com.caltavik.android.UserSession session, Context context, SubmissionUploadScheduler uploader, com.caltavik.android.modules.notification.PushNotificationHandler mtNotificationManager, com.caltavik.android.datasource.learningobject.LearningObjectDataSource taskDatasource, com.caltavik.android.datasource.mission.MissionService uploadSource) {
        return new WorkerMissionSubmitter(uploadDataSource, session, context, uploader, mtNotificationManager, taskDatasource, uploadSource);
    }

    @Override
    public WorkerMissionSubmitter get() {
        return newInstance(this.dataSourceProvider.get(), this.settingsProvider.get(), this.contextProvider.get(), this.uploaderProvider.get(), this.notificationManagerProvider.get(), this.taskDataSourceProvider.get(), this.uploadDataSourceProvider.get());
    }
}
