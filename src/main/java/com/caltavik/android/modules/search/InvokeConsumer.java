/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer by calling it on each accepted
 * value.
 */
package com.caltavik.android.modules.search;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class InvokeConsumer implements Consumer {
    private final Function1 function;

    InvokeConsumer(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        // The function's result is thrown away, but a null result makes the Kotlin check throw.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
