/*
 * Success side of RxExtensionsKt.toTry, wrapping each emitted value in Try.Success. A throwable
 * raised while building the Try is caught and sorted by arrow's NonFatal check.
 */
package com.caltavik.android.core.rx;

import arrow.core.Try;

import io.reactivex.functions.Function;

final class ToTryFunction<T, R> implements Function<T, Try<? extends T>> {
    public static final ToTryFunction INSTANCE = new ToTryFunction();

    ToTryFunction() {
    }

    @Override
    public final Try<T> apply(T it) {
        Try.Companion companion = Try.Companion;
        try {
            return new Try.Success<>(it);
        } catch (Throwable th) {
            // Only non-fatal throwables become a failure; fatal ones are rethrown
            if (arrow.core.NonFatalKt.NonFatal(th)) {
                return new Try.Failure(th);
            }
            throw th;
        }
    }
}
