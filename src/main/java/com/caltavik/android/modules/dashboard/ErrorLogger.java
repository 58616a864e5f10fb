/*
 * An Rx error consumer that logs each throwable at debug level through Timber, shared as a single
 * instance.
 */
package com.caltavik.android.modules.dashboard;

final class ErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final ErrorLogger errorLogger = new ErrorLogger<>();

    ErrorLogger() {
    }


    @Override
    public final void accept(Throwable th) {
        timber.log.Timber.d(th);
    }
}
