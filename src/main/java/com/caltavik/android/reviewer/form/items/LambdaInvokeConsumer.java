package com.caltavik.android.reviewer.form.items;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Passes every received value to the wrapped Kotlin function. */
final class LambdaInvokeConsumer implements Consumer {
    private final Function1 function;

    /**
     * A null function is accepted here and only fails on the first accept call.
     */
    LambdaInvokeConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        // The return value is discarded, so only the function's side effect has any effect.
        this.function.invoke(o);
    }
}
