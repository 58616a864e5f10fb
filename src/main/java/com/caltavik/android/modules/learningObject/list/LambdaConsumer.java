/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer, so the function runs on each value
 * the stream delivers.
 */
package com.caltavik.android.modules.learningObject.list;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

final class LambdaConsumer implements Consumer {
    private final Function1 function;

    LambdaConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        // Only a non-null result gets past this check, and the result is not otherwise used.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
