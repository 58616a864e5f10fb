package com.caltavik.android;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import timber.log.Timber;

/**
 * Logcat tree of the app: logs with the calling class as tag while the app is debuggable.
 */
public final class AppLoggingTree extends Timber.DebugTree {
    private final boolean debuggable;

    public AppLoggingTree(Application application) {
        this.debuggable = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return debuggable;
    }
}
