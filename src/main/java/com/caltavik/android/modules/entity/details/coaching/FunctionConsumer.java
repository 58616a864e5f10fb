/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer for this package, dropping its return
 * value, just like the assessment-package adapters.
 */
package com.caltavik.android.modules.entity.details.coaching;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes each value on to a Kotlin function.
final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
