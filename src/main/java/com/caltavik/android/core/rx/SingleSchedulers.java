package com.caltavik.android.core.rx;

import p.b.Maybe;
import p.b.l0.Schedulers;

import s.g0.d.Intrinsics;

public final class SingleSchedulers {

    /**
     * Despite the class name, this takes and returns a Maybe, and both calls get Schedulers.c().
     */
    public static final <T> Maybe<T> applyIOSchedulers(Maybe<T> $this$applyIOSchedulers) {
        Intrinsics.g($this$applyIOSchedulers, "$this$applyIOSchedulers");
        Maybe<T> maybe = $this$applyIOSchedulers
                .k(Schedulers.c())
                .f(Schedulers.c());
        Intrinsics.f(maybe, "subscribeOn(Schedulers.i\u2026bserveOn(Schedulers.io())");
        return maybe;
    }
}
