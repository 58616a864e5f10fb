/*
 * accept hands each value straight to the wrapped function and discards its return value;
 * exceptions the function throws reach the caller unchanged.
 */
package com.caltavik.android.modules.asset;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx consumer.
public final class FunctionConsumer implements Consumer {
    private final Function1 handler;

    public FunctionConsumer(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
