/*
 * Function for onErrorReturn that turns the Flowable's terminal error into a Result.Error via
 * asErrorResult, so subscribers see one last item instead of onError.
 */
package com.caltavik.android.core.rx;

import com.caltavik.android.core.beans.Result;

import kotlin.jvm.internal.Intrinsics;

final class FlowableErrorResultMapper<T, R> implements io.reactivex.functions.Function<Throwable, Result<T>> {
    final public static FlowableErrorResultMapper INSTANCE = new FlowableErrorResultMapper();

    @Override
    public final Result<T> apply(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ObservableExtensions.asErrorResult(it);
    }
}
