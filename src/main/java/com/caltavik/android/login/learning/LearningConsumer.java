/*
 * Wraps a Kotlin single-argument function so it can be handed to RxJava as a Consumer.
 */
package com.caltavik.android.login.learning;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

// Adapts a Kotlin function to an Rx consumer.
final class LearningConsumer implements Consumer {

    private final Function1 function;

    LearningConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {

        // Calls the function with each item, throws if it returns null, and otherwise drops the
        // result.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
