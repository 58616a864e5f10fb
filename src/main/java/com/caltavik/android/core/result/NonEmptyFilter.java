/*
 * RxJava predicate that passes only Option values holding something (Some) and drops None.
 */
package com.caltavik.android.core.result;

import arrow.core.Option;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class NonEmptyFilter<T> implements Predicate<Option<? extends T>> {
    /**
     * One shared stateless instance, used raw so it fits any element type.
     */
    public static final NonEmptyFilter INSTANCE = new NonEmptyFilter();

    NonEmptyFilter() {
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Option<? extends T> option) {
        Intrinsics.checkNotNullParameter(option, "it");
        return option.isDefined();
    }
}
