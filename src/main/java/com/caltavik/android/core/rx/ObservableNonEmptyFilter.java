/*
 * Keeps an Option only when isDefined is true. In toOptionalValue this runs before
 * ObservableOptionUnwrapper, which throws on None, so empty Options are dropped instead of failing
 * the stream.
 */
package com.caltavik.android.core.rx;

import io.reactivex.functions.Predicate;

import arrow.core.Option;

import kotlin.jvm.internal.Intrinsics;

/*
 * Observable<Option<T>>.toOptionalValue()
 */
final class ObservableNonEmptyFilter<T> implements Predicate<Option<? extends T>> {
    public static final ObservableNonEmptyFilter INSTANCE = new ObservableNonEmptyFilter();

    @Override
    public final boolean test(Option<? extends T> option) {
        Intrinsics.checkNotNullParameter(option, "option");
        return option.isDefined();
    }
}
