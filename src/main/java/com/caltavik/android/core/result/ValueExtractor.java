/*
 * RxJava mapping function that unwraps an Option through getOptionValue, so a None reaching it
 * throws; takeUntilValueReceived applies it only after NonEmptyFilter has removed None.
 */
package com.caltavik.android.core.result;

import arrow.core.Option;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ValueExtractor<T, R> implements Function<Option<? extends T>, T> {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    ValueExtractor() {
    }

    @Override // io.reactivex.functions.Function
    public final T apply(Option<? extends T> option) {
        Intrinsics.checkNotNullParameter(option, "it");
        return ResultExtensionsKt.getOptionValue(option);
    }
}
