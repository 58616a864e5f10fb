package com.caltavik.android.util;

import timber.log.Timber;

/**
 * Writes a tagged line to the app's log, for the steps worth following in a support log.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String tag, String message) {
        Timber.tag(tag).i(message);
    }
}
