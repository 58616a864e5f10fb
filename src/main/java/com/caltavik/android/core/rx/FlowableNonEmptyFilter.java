/*
 * Predicate that lets a defined Option through and drops an empty one, so the unwrapping step
 * after it in getValue only receives Options holding a value.
 */
package com.caltavik.android.core.rx;

import arrow.core.Option;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/*
 * Flowable<Option<T>>.getValue()
 */
final class FlowableNonEmptyFilter<T> implements Predicate<Option<? extends T>> {
    final public static FlowableNonEmptyFilter INSTANCE = new FlowableNonEmptyFilter();

    @Override
    public final boolean test(Option<? extends T> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isDefined();
    }
}
