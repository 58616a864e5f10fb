/*
 * Works the same way: accept invokes the wrapped function on each item, ignores the value it
 * returns, and throws when the function returns null.
 */
package com.caltavik.android.modules.dashboard;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an Rx consumer.
final class LambdaConsumerAdapter implements Consumer {
    private final Function1 action;

    LambdaConsumerAdapter(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(obj), "invoke(...)");
    }
}
