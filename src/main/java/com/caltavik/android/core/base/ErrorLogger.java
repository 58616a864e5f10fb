package com.caltavik.android.core.base;

import io.reactivex.functions.Consumer;

/**
 * Shared error handler for the page-tracking subscription. It passes the Throwable to Timber.d and
 * does not rethrow it.
 */
final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
    }

    @Override
    public final void accept(Throwable e) {
        timber.log.Timber.d(e);
    }
}
