/*
 * Lets a Kotlin one-argument function act as an RxJava Consumer.
 */
package com.caltavik.android.modules.entity.details.ilt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ResultConsumer implements io.reactivex.functions.Consumer {
    private final Function1 function;

    ResultConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // The function's result is thrown away, but this check throws if that result is null.
        Intrinsics.checkNotNullExpressionValue(function.invoke(value), "invoke(...)");
    }
}
