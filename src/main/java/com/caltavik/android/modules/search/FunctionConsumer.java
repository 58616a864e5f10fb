package com.caltavik.android.modules.search;

import p.b.e0.Consumer;

import s.g0.c.Function1;
import s.g0.d.Intrinsics;

// Adapts a Kotlin function to an Rx consumer.
final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // Calls the wrapped function for each value. Its result is not passed on.
        Object invoke = this.function.invoke(value);
        Intrinsics.f(invoke, "invoke(...)");
    }
}
