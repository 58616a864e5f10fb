package com.caltavik.android.modules.asset;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx consumer.
final class FunctionInvoker implements Consumer {
    private final Function1 handler;

    FunctionInvoker(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
