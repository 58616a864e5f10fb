/*
 * Logs any Throwable at debug level via Timber; AudioRecorder passes it as its amplitude timer's
 * error callback.
 */
package com.caltavik.android.util;

import io.reactivex.functions.Consumer;

final class AudioRecorderErrorHandler<T> implements Consumer<Throwable> {
    public static final AudioRecorderErrorHandler instance = new AudioRecorderErrorHandler();

    @Override
    public final void accept(Throwable error) {
        timber.log.Timber.d(error);
    }
}
