/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer by invoking it with each accepted
 * value and discarding the result, which must not be null.
 */
package com.caltavik.android.initializers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // ThrowableLogger returns Unit.INSTANCE, so this check passes for it.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
