package com.caltavik.android.reviewer.form.items;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Passes every received value to the wrapped Kotlin function. */
public final class InvokeConsumer implements Consumer {
    private final Function1 function;

    /**
     * The function's return value is dropped; only its side effect counts.
     */
    public InvokeConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        // Whatever the function returns is ignored, and a null function fails here rather than at
        // construction.
        this.function.invoke(o);
    }
}
