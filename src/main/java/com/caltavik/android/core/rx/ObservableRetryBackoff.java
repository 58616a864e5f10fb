/*
 * Turns a retry count into a one-shot delay timer. Count 0 waits 1 second, 1 waits 2, and 3 waits
 * 8. A negative count gives a fraction that the long cast truncates to 0, so the timer fires at
 * once.
 */
package com.caltavik.android.core.rx;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.jvm.internal.Intrinsics;

/*
 * Exponential backoff: waits 2^retryCount seconds.
 */
final class ObservableRetryBackoff<T, R> implements io.reactivex.functions.Function<Integer, ObservableSource<Long>> {

    public static final ObservableRetryBackoff INSTANCE = new ObservableRetryBackoff();

    @Override
    public final ObservableSource<Long> apply(Integer retryCount) {
        Intrinsics.checkNotNullParameter(retryCount, "retryCount");
        return Observable.timer((long) Math.pow(2, retryCount.intValue()), TimeUnit.SECONDS);
    }
}
