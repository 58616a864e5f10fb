/*
 * Wraps a Kotlin one-argument function so it can be passed wherever an Rx Consumer is expected.
 */
package com.caltavik.android.modules.mission.reviewer;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to an Rx consumer.
 */
public final class FunctionConsumer implements Consumer {
    private final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        // The function's return value is discarded, but a null return throws from the Kotlin null
        // check.
        Intrinsics.checkNotNullExpressionValue(function.invoke(o), "invoke(...)");
    }
}
