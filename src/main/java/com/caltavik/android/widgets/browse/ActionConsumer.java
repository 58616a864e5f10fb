/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so it can serve as an onError
 * handler.
 */
package com.caltavik.android.widgets.browse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ActionConsumer implements Consumer {
    private final Function1 action;

    ActionConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        // Fails if the function returns null; ThrowableHandler returns Unit, which passes.
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(value), "invoke(...)");
    }
}
