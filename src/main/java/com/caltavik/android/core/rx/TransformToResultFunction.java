/*
 * Success side of RxExtensionsKt.transformErrorToResult: turns each emitted value into a success
 * Result through ObservableExtensions.asSuccessResult, with one shared INSTANCE for every element
 * type.
 */
package com.caltavik.android.core.rx;

import com.caltavik.android.core.beans.Result;

import io.reactivex.functions.Function;

final class TransformToResultFunction<T, R> implements Function<T, Result<T>> {
    public static final TransformToResultFunction INSTANCE = new TransformToResultFunction();

    TransformToResultFunction() {
    }

    @Override
    public final Result<T> apply(T it) {
        return ObservableExtensions.asSuccessResult(it);
    }
}
