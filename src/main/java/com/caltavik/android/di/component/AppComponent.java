package com.caltavik.android.di.component;

import android.app.Application;

import com.caltavik.android.MTApplication;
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

    GlideModuleComponent.GlideComponentProvider getGlideComponentProvider();

    /** The sync workers' injection, which the application hands them as its viewer component. */
    app.sync.di.SyncComponent getSyncComponent();

    interface AppComponentBuilder {
        AppComponentBuilder application(Application application);

        AppComponent build();
    }
}
