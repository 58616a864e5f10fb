/*
 * Adapts a one-argument function to an RxJava Consumer so it can be passed where a consumer is
 * expected.
 */
package com.caltavik.android.basebottomsheet;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // The function's return value is dropped, but a null return throws NullPointerException.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
