/*
 * Package-private twin of FunctionConsumer: accept hands each value to the wrapped function and
 * discards whatever it returns.
 */
package com.caltavik.android.modules.asset;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx consumer.
final class FunctionDispatcher implements Consumer {
    private final Function1 handler;

    FunctionDispatcher(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
