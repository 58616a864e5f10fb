/*
 * Registers the running Application with RxActivityResult at startup, after the Kotlin check
 * rejects a null application.
 */
package com.caltavik.android.initializers;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import rx_activity_result2.RxActivityResult;

public final class ActivityResultInitializer implements AppInitializer {
    @Override
    public void initialize(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        RxActivityResult.register(application);
    }
}
