package com.caltavik.android.feedback;

import p.b.e0.Consumer;

import s.g0.c.Function1;
import s.g0.d.Intrinsics;

/**
 * Adapts a Function1 to Consumer. The function's result goes to Intrinsics.f and is otherwise
 * discarded.
 */
final class FeedbackConsumer implements Consumer {
    private final Function1 function;

    FeedbackConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Object result = this.function.invoke(value);
        Intrinsics.f(result, "invoke(...)");
    }
}
