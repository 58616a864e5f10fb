package com.caltavik.android.core.rx;

import k.b.Try;

import p.b.Observable;
import p.b.ObservableSource;

import s.g0.d.Intrinsics;

final class ObservableErrorToTry<T, R> implements p.b.e0.Function<Throwable, ObservableSource<? extends Try<? extends T>>> {
    public static final ObservableErrorToTry INSTANCE = new ObservableErrorToTry();

    @Override
    public final ObservableSource<? extends Try<T>> apply(Throwable error) {
        Intrinsics.g(error, "error");
        // Unlike FlowableErrorToTry, nothing is logged, and the failed Try is returned through
        // Observable.k0 as a source rather than as a bare Try.
        return Observable.k0(Try.a.b(error));
    }
}
