/*
 * Unwraps a successful Try to its value for handleErrorObservable, which applies it only after
 * ObservableSuccessFilter.
 */
package com.caltavik.android.dialog;

import com.caltavik.android.core.result.ResultExtensionsKt;

import io.reactivex.functions.Function;

import arrow.core.Try;

import kotlin.jvm.internal.Intrinsics;

final class ObservableValueMapper<T> implements Function<Try<? extends T>, T> {

    public static final ObservableValueMapper INSTANCE = new ObservableValueMapper<>();

    @Override
    public final T apply( Try<? extends T> tryData) {
        Intrinsics.checkNotNullParameter(tryData, "tryData");
        // Inputs are already filtered to successes, so this never sees a Failure.
        return ResultExtensionsKt.getTryValue(tryData);
    }
    
}
