/*
 * Package-private adapter that turns a one-argument Kotlin function into an RxJava Consumer,
 * passing each accepted value to it and discarding its return value.
 */
package com.caltavik.android.modules.entity.details.mission;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionCallbackConsumer implements Consumer {
    private final Function1 function;

    FunctionCallbackConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
