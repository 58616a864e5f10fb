/*
 * Map step of Flowable toTry: each item becomes a Try.Success holding it. Upstream errors never
 * pass through this function; in toTry they are caught after it by onErrorReturn with
 * FlowableErrorToTry.
 */
package com.caltavik.android.core.rx;

import arrow.core.Try;

/*
 * Flowable<T>.toTry()
 */
final class FlowableTryWrapper<T, R> implements io.reactivex.functions.Function<T, Try<? extends T>> {
    final public static FlowableTryWrapper INSTANCE = new FlowableTryWrapper();

    @Override
    public final Try<T> apply(T it) {
        Try.Companion companion = Try.Companion;
        Try result;
        // Non-fatal errors become a failure, fatal ones are rethrown
        try {
            result = new Try.Success<>(it);
        } catch (Throwable e) {
            if (!arrow.core.NonFatalKt.NonFatal(e)) {
                throw e;
            }
            result = new Try.Failure(e);
        }
        return result;
    }
}
