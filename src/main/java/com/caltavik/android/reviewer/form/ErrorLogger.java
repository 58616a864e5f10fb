/*
 * Error consumer for the preview click stream that logs each Throwable at debug level through
 * Timber.
 */
package com.caltavik.android.reviewer.form;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    @Override
    public final void accept(Throwable throwable) {
        Timber.d(throwable);
    }
}
