/*
 * Each item passed to accept goes straight to the wrapped function, so a Kotlin lambda can serve
 * as an RxJava callback.
 */
package com.caltavik.android.modules.search;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx consumer.
final class SearchEventConsumerA<T> implements Consumer<T> {
    private final Function1 function;

    SearchEventConsumerA(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(T t) {
        // Whatever the function returns is dropped, since accept returns void.
        this.function.invoke(t);
    }
}
