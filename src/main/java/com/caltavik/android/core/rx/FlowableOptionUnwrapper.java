package com.caltavik.android.core.rx;

import com.caltavik.android.core.result.ResultExtensionsKt;

import k.b.Option;

import s.g0.d.Intrinsics;

/**
 * Only reached, in getValue, by options that passed FlowableNonEmptyFilter. The value comes from
 * ResultExtensionsKt.getOptionValue.
 */
final class FlowableOptionUnwrapper<T, R> implements p.b.e0.Function<Option<? extends T>, T> {
    final public static FlowableOptionUnwrapper INSTANCE = new FlowableOptionUnwrapper();

    @Override
    public final T apply(Option<? extends T> it) {
        Intrinsics.g(it, "it");
        return ResultExtensionsKt.getOptionValue(it);
    }
}
