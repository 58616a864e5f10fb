/*
 * Performs field injection for SubmissionUploadScheduler by writing straight to its public fields;
 * the factory's get() calls all three methods right after construction, and none of them checks
 * for null or for a value already set.
 */
package com.caltavik.android.modules.mission.submission;

public final class SubmissionUploaderInjector {
    public static void injectDataSource(com.caltavik.android.modules.mission.submission.SubmissionUploadScheduler instance, com.caltavik.android.datasource.submission.UploadDataSource dataSource) {
        instance.submissionDataSource = dataSource;
    }

    public static void injectUploadController(com.caltavik.android.modules.mission.submission.SubmissionUploadScheduler instance, com.caltavik.android.submission.upload.SubmissionUploader uploader) {
        instance.uploadController = uploader;
    }

    public static void injectSettings(com.caltavik.android.modules.mission.submission.SubmissionUploadScheduler instance, com.caltavik.android.UserSession session) {
        instance.settings = session;
    }
}
