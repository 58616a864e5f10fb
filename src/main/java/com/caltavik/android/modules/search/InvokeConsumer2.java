package com.caltavik.android.modules.search;

import p.b.e0.Consumer;
import s.g0.c.Function1;
import s.g0.d.Intrinsics;

/**
 * Adapts a Function1 to Consumer. accept returns nothing, so the function's result goes no
 * further.
 */
final class InvokeConsumer2 implements Consumer {
    private final Function1 function;

    InvokeConsumer2(Function1 function) {
        this.function = function;
    }

    @Override // p.b.e0.Consumer
    public final void accept(Object value) {
        Intrinsics.f(this.function.invoke(value), "invoke(...)");
    }
}
