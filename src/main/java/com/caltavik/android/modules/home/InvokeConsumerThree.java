/*
 * Wraps a Kotlin Function1 as an RxJava Consumer.
 */
package com.caltavik.android.modules.home;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class InvokeConsumerThree implements Consumer {
    private final Function1 function;

    InvokeConsumerThree(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        // Runs the function for each value and ignores its result, but a null result throws a
        // NullPointerException.
        Intrinsics.checkNotNullExpressionValue(function.invoke(p0), "invoke(...)");
    }
}
