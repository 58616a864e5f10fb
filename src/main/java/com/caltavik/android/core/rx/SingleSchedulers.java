package com.caltavik.android.core.rx;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class SingleSchedulers {

    /**
     * Despite the class name, this takes and returns a Maybe, and both calls get Schedulers.io().
     */
    public static final <T> Maybe<T> applyIOSchedulers(Maybe<T> $this$applyIOSchedulers) {
        Intrinsics.checkNotNullParameter($this$applyIOSchedulers, "$this$applyIOSchedulers");
        Maybe<T> maybe = $this$applyIOSchedulers
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(maybe, "subscribeOn(Schedulers.i\u2026bserveOn(Schedulers.io())");
        return maybe;
    }
}
