/*
 * Resume function for Observable toTry. Because onErrorResumeNext expects a source, the failed Try
 * is wrapped in Observable.just, which emits it once and completes. Unlike FlowableErrorToTry,
 * nothing is logged.
 */
package com.caltavik.android.core.rx;

import arrow.core.Try;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.jvm.internal.Intrinsics;

final class ObservableErrorToTry<T, R> implements io.reactivex.functions.Function<Throwable, ObservableSource<? extends Try<? extends T>>> {
    public static final ObservableErrorToTry INSTANCE = new ObservableErrorToTry();

    @Override
    public final ObservableSource<? extends Try<T>> apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        return Observable.just(Try.Companion.raiseError(error));
    }
}
