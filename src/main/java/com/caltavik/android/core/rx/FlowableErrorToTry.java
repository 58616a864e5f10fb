/*
 * Replacement for a Flowable error: it logs the error at debug level with Timber, then returns a
 * failed Try holding the same throwable as the stream's final item.
 */
package com.caltavik.android.core.rx;

import arrow.core.Try;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

final class FlowableErrorToTry<T, R> implements io.reactivex.functions.Function<Throwable, Try<? extends T>> {
    final public static FlowableErrorToTry INSTANCE = new FlowableErrorToTry();

    @Override
    public final Try<T> apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Timber.d(error);
        return Try.Companion.raiseError(error);
    }
}
