/*
 * Lets RxJava call a Kotlin one-argument function as a Consumer, running it on each value and
 * dropping its result.
 */
package com.caltavik.android.notification;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

// Adapts a Kotlin function to an Rx consumer
final class FunctionConsumer<T> implements Consumer<T> {
    private final Function1 function;

    FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(T value) {
        // Throws if the function returns null rather than a value.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
