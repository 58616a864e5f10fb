package com.caltavik.android.modules.home;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Passes stream errors to Timber. Nothing is rethrown or shown to the user.
 */
final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Throwable it) {
        Timber.d(it);
    }
}
