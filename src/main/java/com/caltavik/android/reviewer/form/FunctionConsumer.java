/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, passing each item to the function
 * and discarding its result.
 */
package com.caltavik.android.reviewer.form;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    private final Function1 callback;

    public FunctionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object item) {
        this.callback.invoke(item);
    }
}
