/*
 * Public RxJava Consumer that forwards each received value to a wrapped one-argument Kotlin
 * function and ignores whatever that function returns.
 */
package com.caltavik.android.modules.entity.details.mission;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    private final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
