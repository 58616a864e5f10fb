/*
 * Maps a retry number n to a Flowable timer that emits once after 2^n seconds, giving the backoff
 * used by RxExtensionsKt.withRetry. For example, n = 1 waits 2 s and n = 3 waits 8 s.
 */
package com.caltavik.android.core.rx;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class RetryDelayFunction<T, R> implements Function<Integer, Flowable<Long>> {
    public static final RetryDelayFunction INSTANCE = new RetryDelayFunction();

    RetryDelayFunction() {
    }

    @Override
    public final Flowable<Long> apply(Integer retryCount) {
        Intrinsics.checkNotNullParameter(retryCount, "retryCount");
        return Flowable.timer((long) Math.pow(2.0d, (double) retryCount.intValue()), TimeUnit.SECONDS);
    }
}
