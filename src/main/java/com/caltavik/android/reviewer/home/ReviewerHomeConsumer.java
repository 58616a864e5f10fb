package com.caltavik.android.reviewer.home;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Passes every received value to the wrapped Kotlin function. */
final class ReviewerHomeConsumer implements Consumer {
    private final Function1 function;

    ReviewerHomeConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        // The function's result is ignored, and a null function fails here.
        this.function.invoke(o);
    }
}
