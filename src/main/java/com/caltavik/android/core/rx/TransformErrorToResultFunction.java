/*
 * Error side of RxExtensionsKt.transformErrorToResult, applied by onErrorReturn. The Throwable
 * becomes an error Result through ObservableExtensions.asErrorResult, so subscribers get a value
 * rather than onError.
 */
package com.caltavik.android.core.rx;

import com.caltavik.android.core.beans.Result;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class TransformErrorToResultFunction<T, R> implements Function<Throwable, Result<T>> {
    public static final TransformErrorToResultFunction INSTANCE = new TransformErrorToResultFunction();

    TransformErrorToResultFunction() {
    }

    @Override
    public final Result<T> apply(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ObservableExtensions.asErrorResult(it);
    }
}
