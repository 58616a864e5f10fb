/*
 * Map step of Observable transformErrorToResult that wraps each item as Result.Success via
 * asSuccessResult; ObservableErrorResultMapper handles the error path.
 */
package com.caltavik.android.core.rx;

import com.caltavik.android.core.beans.Result;

/*
 * Observable<T>.transformErrorToResult()
 */
final class ObservableResultMapper<T, R> implements io.reactivex.functions.Function<T, Result<T>> {
    public static final ObservableResultMapper INSTANCE = new ObservableResultMapper();

    @Override
    public final Result<T> apply(T it) {
        return ObservableExtensions.asSuccessResult(it);
    }
}
