/*
 * Lets a Kotlin one-argument function be passed where RxJava expects a Consumer; each accepted
 * value goes to the function and its result is dropped.
 */
package com.caltavik.android.modules.series.details;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an Rx consumer.
public final class FunctionConsumer implements Consumer {
    private final Function1 function;

    public FunctionConsumer(Function1 callback) {
        this.function = callback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        // A null return from the function throws an exception naming invoke(...); any non-null
        // return is discarded.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
