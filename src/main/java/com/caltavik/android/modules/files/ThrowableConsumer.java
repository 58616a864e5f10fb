/*
 * Passes each value given to accept straight to the wrapped Kotlin function and ignores its
 * return. T is unbounded, so any value type goes through.
 */
package com.caltavik.android.modules.files;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an RxJava consumer
final class ThrowableConsumer<T> implements Consumer<T> {
    private final Function1 handler;

    ThrowableConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(T value) {
        this.handler.invoke(value);
    }
}
