/*
 * Error side of RxExtensionsKt.toResult: onErrorReturn passes the failure here and gets back an
 * error Result from ObservableExtensions.asErrorResult, so the Single ends with a value.
 */
package com.caltavik.android.core.rx;

import com.caltavik.android.core.beans.Result;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ErrorToResultFunction<T, R> implements Function<Throwable, Result<T>> {
    public static final ErrorToResultFunction INSTANCE = new ErrorToResultFunction();

    ErrorToResultFunction() {
    }

    @Override
    public final Result<T> apply(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ObservableExtensions.asErrorResult(it);
    }
}
