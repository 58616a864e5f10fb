/*
 * Rx error handler that logs every received Throwable at error level through Timber. INSTANCE is
 * one shared instance with no state.
 */
package com.caltavik.android.navigation;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class ErrorLogConsumer<T> implements Consumer<Throwable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
