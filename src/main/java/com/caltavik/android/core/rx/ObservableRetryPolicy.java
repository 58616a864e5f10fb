package com.caltavik.android.core.rx;

import java.io.IOException;

import com.caltavik.android.core.exception.MessageException;

import io.reactivex.exceptions.Exceptions;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

final class ObservableRetryPolicy<T1, T2, R> implements io.reactivex.functions.BiFunction {
    public static final ObservableRetryPolicy INSTANCE = new ObservableRetryPolicy();

    /**
     * Returning count lets the retry go on, and every other path throws. An IOException returns
     * count while Intrinsics.compare(count, 3) is negative.
     */
    public final Integer shouldRetry(Throwable throwable, Integer count) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(count, "count");
        // The IOException check comes first, so such an error returns count even if a later branch
        // would also match it.
        if (throwable instanceof IOException && Intrinsics.compare(count, 3) < 0) {
            return count;
        } else if (throwable instanceof MessageException) {
            // Exceptions.propagate rethrows the error, so these branches never return.
            throw Exceptions.propagate(throwable);
        } else if (throwable instanceof HttpException && ((HttpException) throwable).code() < 500) {
            throw Exceptions.propagate(throwable);
        } else if (Intrinsics.compare(count, 3) >= 0) {
            throw Exceptions.propagate(throwable);
        } else {
            return count;
        }
    }

    @Override
    public Object apply(Object throwable, Object count) {
        return this.shouldRetry((Throwable) throwable, (Integer) count);
    }
}
