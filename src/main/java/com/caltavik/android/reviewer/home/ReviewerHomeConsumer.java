package com.caltavik.android.reviewer.home;

import p.b.e0.Consumer;

import s.g0.c.Function1;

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
