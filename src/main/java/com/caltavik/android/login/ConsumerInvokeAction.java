/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. Each accept runs the function,
 * throws if it returns null, and discards any non-null result.
 */
package com.caltavik.android.login;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerInvokeAction implements Consumer {
    private final Function1 function;

    ConsumerInvokeAction(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");

    }
}
