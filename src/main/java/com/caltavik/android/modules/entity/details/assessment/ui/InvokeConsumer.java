/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer; the function's return value is
 * dropped and anything it throws leaves accept unchanged.
 */
package com.caltavik.android.modules.entity.details.assessment.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes each value on to a Kotlin function.
final class InvokeConsumer implements Consumer {
    private final Function1 function;

    InvokeConsumer(Function1 function) {
        this.function = function;
    }

    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
