/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so the function can be passed where
 * RxJava expects a consumer.
 */
package com.caltavik.android.modules.entity.details.assessment;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        // Runs the function on each item, throws if it returns null, and discards any other
        // result.
        Intrinsics.checkNotNullExpressionValue(function.invoke(o), "invoke(...)");
    }
}
