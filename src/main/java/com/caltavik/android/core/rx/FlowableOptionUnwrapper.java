/*
 * Map step that pulls the value out of an Option with ResultExtensionsKt.getOptionValue. In
 * getValue it follows FlowableNonEmptyFilter, so every Option reaching it is defined.
 */
package com.caltavik.android.core.rx;

import com.caltavik.android.core.result.ResultExtensionsKt;

import arrow.core.Option;

import kotlin.jvm.internal.Intrinsics;

final class FlowableOptionUnwrapper<T, R> implements io.reactivex.functions.Function<Option<? extends T>, T> {
    final public static FlowableOptionUnwrapper INSTANCE = new FlowableOptionUnwrapper();

    @Override
    public final T apply(Option<? extends T> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ResultExtensionsKt.getOptionValue(it);
    }
}
