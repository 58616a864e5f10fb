/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer so it can be passed to subscribe.
 */
package com.caltavik.android.widgets.learnerform;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 callback;

    FunctionConsumer(Function1 function) {
        this.callback = function;
    }

    @Override
    public final void accept(Object obj) {
        // The callback's result is discarded, but a null result makes this check throw.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }
}
