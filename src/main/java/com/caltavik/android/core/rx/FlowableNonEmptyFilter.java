package com.caltavik.android.core.rx;

import k.b.Option;

import p.b.e0.Predicate;

import s.g0.d.Intrinsics;

/*
 * Flowable<Option<T>>.getValue()
 */
final class FlowableNonEmptyFilter<T> implements Predicate<Option<? extends T>> {
    /**
     * One raw-typed instance serves every element type because the class holds no state.
     */
    final public static FlowableNonEmptyFilter INSTANCE = new FlowableNonEmptyFilter();

    @Override
    public final boolean a(Option<? extends T> it) {
        Intrinsics.g(it, "it");
        // Must return false for empty options, so that FlowableOptionUnwrapper never receives one.
        return it.f();
    }
}
