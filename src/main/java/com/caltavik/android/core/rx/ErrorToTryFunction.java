/*
 * Error side of RxExtensionsKt.toTry: onErrorReturn passes the failure here, and Try.raiseError
 * turns it into a failed Try, so subscribers get the error as a value rather than onError.
 */
package com.caltavik.android.core.rx;

import arrow.core.Try;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ErrorToTryFunction<T, R> implements Function<Throwable, Try<? extends T>> {
    public static final ErrorToTryFunction INSTANCE = new ErrorToTryFunction();

    ErrorToTryFunction() {
    }

    @Override
    public final Try<T> apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        return Try.Companion.raiseError(error);
    }
}
