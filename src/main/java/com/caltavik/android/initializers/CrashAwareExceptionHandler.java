/*
 * Uncaught-exception handler that logs the throwable through Timber and then passes the same
 * thread and throwable to the handler it wraps.
 */
package com.caltavik.android.initializers;

import timber.log.Timber;

final class CrashAwareExceptionHandler implements Thread.UncaughtExceptionHandler {
    final Thread.UncaughtExceptionHandler defaultHandler;

    CrashAwareExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Timber.e(throwable);
        // Delegating only after logging means the error is written before the wrapped handler
        // runs.
        this.defaultHandler.uncaughtException(thread, throwable);
    }
}
