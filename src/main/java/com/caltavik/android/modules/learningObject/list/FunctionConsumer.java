/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so the function runs once for each
 * emitted value.
 */
package com.caltavik.android.modules.learningObject.list;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        // The function's result is discarded, but a null result makes this check throw.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
