/*
 * Success side of RxExtensionsKt.toOption: wraps each emitted value in Option.just, with one
 * stateless INSTANCE shared across element types.
 */
package com.caltavik.android.core.rx;

import arrow.core.Option;

import io.reactivex.functions.Function;

final class ToOptionFunction<T, R> implements Function<T, Option<? extends T>> {
    public static final ToOptionFunction INSTANCE = new ToOptionFunction();

    ToOptionFunction() {
    }

    @Override
    public final Option<T> apply(T t) {
        return Option.Companion.just(t);
    }
}
