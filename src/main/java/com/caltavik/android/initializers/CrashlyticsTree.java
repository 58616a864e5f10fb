/*
 * Timber tree that forwards exceptions to Firebase Crashlytics and writes nothing for other log
 * output.
 */
package com.caltavik.android.initializers;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class CrashlyticsTree extends Timber.Tree {
    CrashlyticsTree() {
    }

    // Error-level logs (priority 6) that carry a throwable go to Crashlytics.
    @Override
    protected void log(int priority, String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Timber.e(throwable) logs at this priority, so errors that LoggingInitializer routes
        // through Timber get recorded here, while messages without a throwable are dropped.
        if (priority == 6 && throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }
}
