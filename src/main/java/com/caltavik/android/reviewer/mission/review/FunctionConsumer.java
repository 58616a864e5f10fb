/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. accept calls the function with each
 * value, throws if it returns null, and discards the result.
 */
package com.caltavik.android.reviewer.mission.review;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
