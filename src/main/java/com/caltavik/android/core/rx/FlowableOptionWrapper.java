/*
 * Wraps each item in Option.just, so the resulting Flowable only carries defined Options, one per
 * upstream item.
 */
package com.caltavik.android.core.rx;

import arrow.core.Option;

/*
 * Flowable<T>.toOption()
 */
final class FlowableOptionWrapper<T, R> implements io.reactivex.functions.Function<T, Option<? extends T>> {
    final public static FlowableOptionWrapper INSTANCE = new FlowableOptionWrapper();

    @Override
    public final Option<T> apply(T it) {
        return Option.Companion.just(it);
    }
}
