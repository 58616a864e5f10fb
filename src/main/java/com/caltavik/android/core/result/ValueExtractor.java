package com.caltavik.android.core.result;

import k.b.Option;

import p.b.e0.Function;

import s.g0.d.Intrinsics;

/**
 * Unwraps with getOptionValue, which throws on None; filter first, as takeUntilValueReceived does
 * with NonEmptyFilter.
 */
final class ValueExtractor<T, R> implements Function<Option<? extends T>, T> {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    ValueExtractor() {
    }

    @Override // p.b.e0.Function
    public final T apply(Option<? extends T> option) {
        Intrinsics.g(option, "it");
        return ResultExtensionsKt.getOptionValue(option);
    }
}
