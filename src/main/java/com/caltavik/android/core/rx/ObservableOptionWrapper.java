/*
 * Maps each Observable item to Option.just of it for Observable toOption; it never yields an empty
 * Option.
 */
package com.caltavik.android.core.rx;

import arrow.core.Option;

final class ObservableOptionWrapper<T, R> implements io.reactivex.functions.Function<T, Option<? extends T>> {

    public static final ObservableOptionWrapper INSTANCE = new ObservableOptionWrapper();

    @Override
    public final Option<T> apply(T it) {
        return Option.Companion.just(it);
    }
}
