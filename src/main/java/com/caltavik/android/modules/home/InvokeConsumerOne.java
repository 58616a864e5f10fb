/*
 * Wraps a Kotlin Function1 as an RxJava Consumer.
 */
package com.caltavik.android.modules.home;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class InvokeConsumerOne implements Consumer {
    private final Function1 function;

    InvokeConsumerOne(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        // Calls the function and discards its result, throwing a NullPointerException if that
        // result is null.
        Intrinsics.checkNotNullExpressionValue(function.invoke(p0), "invoke(...)");
    }
}
