/*
 * AllFilesFragment uses it to pass ErrorHandler function references to subscribe as error
 * callbacks. accept forwards each value to invoke and discards the returned Unit.
 */
package com.caltavik.android.modules.files;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an RxJava consumer
final class LambdaConsumer<T> implements Consumer<T> {
    private final Function1 handler;

    LambdaConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(T value) {
        this.handler.invoke(value);
    }
}
