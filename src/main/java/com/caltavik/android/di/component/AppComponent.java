package com.caltavik.android.di.component;

import android.app.Application;

import com.caltavik.android.MTApplication;
import com.caltavik.android.modules.mission.submission.SingleUploadWorker;
import com.caltavik.android.modules.mission.submission.StartSessionWorker;
import com.caltavik.android.modules.mission.submission.SubmisisonProcessingWorker;
import com.caltavik.android.modules.mission.submission.SubmisisonUploadWorker;
import com.caltavik.android.modules.mission.submission.SubmitMissionWorker;
import com.caltavik.android.network.image.GlideModuleComponent;
import com.caltavik.android.uploader.service.UploadWorker;

import dagger.android.AndroidInjector;

/**
 * The application's component, written by hand as AppComponentImpl. AppComponentFactory builds it
 * and injects the application with it.
 */
public interface AppComponent extends AndroidInjector<MTApplication> {

    @Override
    void inject(MTApplication application);

    /** The media upload worker injects itself through the application's component. */
    void inject(UploadWorker worker);

    /** The mission submission workers inject themselves through the application's component. */
    void inject(StartSessionWorker worker);

    void inject(SingleUploadWorker worker);

    void inject(SubmisisonUploadWorker worker);

    void inject(SubmisisonProcessingWorker worker);

    void inject(SubmitMissionWorker worker);

    GlideModuleComponent.GlideComponentProvider getGlideComponentProvider();

    /** The sync workers' injection, which the application hands them as its viewer component. */
    app.sync.di.SyncComponent getSyncComponent();

    interface AppComponentBuilder {
        AppComponentBuilder application(Application application);

        AppComponent build();
    }
}
