/*
 * Adapts a Kotlin one-argument function to an Rx Consumer: accept runs the function, discards its
 * result, and fails with an exception if that result is null.
 */
package com.caltavik.android.modules.content.media.video;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an Rx consumer
final class FunctionConsumer implements Consumer {

    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    public final void accept(Object obj) {
        Object result = this.function.invoke(obj);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
