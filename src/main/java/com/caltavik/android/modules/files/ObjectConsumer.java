/*
 * Forwards like LambdaConsumer but is typed to take any Object, so the wrapped function receives
 * values of every type and has to cast them itself. Whatever invoke returns is discarded.
 */
package com.caltavik.android.modules.files;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an RxJava consumer
final class ObjectConsumer<T> implements Consumer<Object> {
    private final Function1 handler;

    ObjectConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        this.handler.invoke(value);
    }
}
