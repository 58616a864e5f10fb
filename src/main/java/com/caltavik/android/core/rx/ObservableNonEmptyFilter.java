package com.caltavik.android.core.rx;

import p.b.e0.Predicate;

import k.b.Option;

import s.g0.d.Intrinsics;

/*
 * Observable<Option<T>>.toOptionalValue()
 */
final class ObservableNonEmptyFilter<T> implements Predicate<Option<? extends T>> {
    public static final ObservableNonEmptyFilter INSTANCE = new ObservableNonEmptyFilter();

    @Override
    public final boolean a(Option<? extends T> option) {
        Intrinsics.g(option, "option");
        // Must reject every None, because ObservableOptionUnwrapper throws a RuntimeException when
        // it receives one.
        return option.f();
    }
}
