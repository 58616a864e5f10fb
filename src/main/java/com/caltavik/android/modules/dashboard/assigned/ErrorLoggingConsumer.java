/*
 * Stateless error handler, shared through INSTANCE, that logs a stream failure at Timber debug
 * level and does nothing else with it.
 */
package com.caltavik.android.modules.dashboard.assigned;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ErrorLoggingConsumer<T> implements Consumer<Throwable> {
    public static final ErrorLoggingConsumer INSTANCE = new ErrorLoggingConsumer();

    @Override
    public final void accept(Throwable throwable) {
        Timber.d(throwable);
    }
}
