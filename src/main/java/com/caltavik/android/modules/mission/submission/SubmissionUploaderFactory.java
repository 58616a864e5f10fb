/*
 * Creates SubmissionUploadScheduler instances for dependency injection: each get() call builds a
 * new scheduler with the no-argument constructor and then fills its three injectable fields from
 * the providers through SubmissionUploaderInjector. The providers are asked again on every get(),
 * so whether the injected objects are shared depends on their bindings.
 */
package com.caltavik.android.modules.mission.submission;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmissionUploaderFactory implements Factory<SubmissionUploadScheduler> {
    private final Provider<com.caltavik.android.datasource.submission.UploadDataSource> dataSourceProvider;
    private final Provider<com.caltavik.android.UserSession> settingsProvider;
    private final Provider<com.caltavik.android.submission.upload.SubmissionUploader> uploadControllerProvider;

    /**
     * Argument order is uploader, session, data source, matching the order in which get() injects
     * them.
     */
    public SubmissionUploaderFactory(Provider<com.caltavik.android.submission.upload.SubmissionUploader> provider, Provider<com.caltavik.android.UserSession> provider2, Provider<com.caltavik.android.datasource.submission.UploadDataSource> provider3) {
        this.uploadControllerProvider = provider;
        this.settingsProvider = provider2;
        this.dataSourceProvider = provider3;
    }

    public static SubmissionUploaderFactory create(Provider<com.caltavik.android.submission.upload.SubmissionUploader> provider, Provider<com.caltavik.android.UserSession> provider2, Provider<com.caltavik.android.datasource.submission.UploadDataSource> provider3) {
        return new SubmissionUploaderFactory(provider, provider2, provider3);
    }

    public static SubmissionUploadScheduler newInstance() {
        return new SubmissionUploadScheduler();
    }

    @Override
    public SubmissionUploadScheduler get() {
        SubmissionUploadScheduler newInstance = newInstance();
        SubmissionUploaderInjector.injectUploadController(newInstance, this.uploadControllerProvider.get());
        SubmissionUploaderInjector.injectSettings(newInstance, this.settingsProvider.get());
        SubmissionUploaderInjector.injectDataSource(newInstance, this.dataSourceProvider.get());
        return newInstance;
    }
}
