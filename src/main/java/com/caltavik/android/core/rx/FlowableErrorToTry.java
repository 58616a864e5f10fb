package com.caltavik.android.core.rx;

import k.b.Try;

import s.g0.d.Intrinsics;

import y.a.Timber;

final class FlowableErrorToTry<T, R> implements p.b.e0.Function<Throwable, Try<? extends T>> {
    final public static FlowableErrorToTry INSTANCE = new FlowableErrorToTry();

    @Override
    public final Try<T> apply(Throwable error) {
        Intrinsics.g(error, "error");
        // Errors are logged before they become a failed Try. ObservableErrorToTry does not log.
        Timber.d(error);
        return Try.a.b(error);
    }
}
