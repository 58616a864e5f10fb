/*
 * Success side of RxExtensionsKt.toResult: each emitted value becomes a success Result through
 * ObservableExtensions.asSuccessResult, and ErrorToResultFunction handles failures.
 */
package com.caltavik.android.core.rx;

import com.caltavik.android.core.beans.Result;

import io.reactivex.functions.Function;

final class ToResultFunction<T, R> implements Function<T, Result<T>> {
    public static final ToResultFunction INSTANCE = new ToResultFunction();

    ToResultFunction() {
    }

    @Override
    public final Result<T> apply(T it) {
        return ObservableExtensions.asSuccessResult(it);
    }
}
