/*
 * Turns each upstream item into a Result.Success through ObservableExtensions.asSuccessResult; in
 * transformErrorToResult, errors go to FlowableErrorResultMapper instead.
 */
package com.caltavik.android.core.rx;

import com.caltavik.android.core.beans.Result;

/*
 * Flowable<T>.transformErrorToResult()
 */
final class FlowableResultMapper<T, R> implements io.reactivex.functions.Function<T, Result<T>> {
    final public static FlowableResultMapper INSTANCE = new FlowableResultMapper();

    @Override
    public final Result<T> apply(T it) {
        return ObservableExtensions.asSuccessResult(it);
    }
}
