package com.caltavik.android.core.rx;

import java.io.IOException;

import com.caltavik.android.core.exception.MessageException;

import p.b.c0.Exceptions;

import s.g0.d.Intrinsics;

import x.HttpException;

final class ObservableRetryPolicy<T1, T2, R> implements p.b.e0.BiFunction {
    public static final ObservableRetryPolicy INSTANCE = new ObservableRetryPolicy();

    /**
     * Returning count lets the retry go on, and every other path throws. An IOException returns
     * count while Intrinsics.h(count, 3) is negative.
     */
    public final Integer shouldRetry(Throwable throwable, Integer count) {
        Intrinsics.g(throwable, "throwable");
        Intrinsics.g(count, "count");
        // The IOException check comes first, so such an error returns count even if a later branch
        // would also match it.
        if (throwable instanceof IOException && Intrinsics.h(count, 3) < 0) {
            return count;
        } else if (throwable instanceof MessageException) {
            // If Exceptions.a returns, throw null still ends the branch with a
            // NullPointerException, so these branches never return.
            Exceptions.a(throwable);
            throw null;
        } else if (throwable instanceof HttpException && ((HttpException) throwable).a() < 500) {
            Exceptions.a(throwable);
            throw null;
        } else if (Intrinsics.h(count, 3) >= 0) {
            Exceptions.a(throwable);
            throw null;
        } else {
            return count;
        }
    }

    @Override
    public Object a(Object throwable, Object count) {
        return this.shouldRetry((Throwable) throwable, (Integer) count);
    }
}
