package com.caltavik.android.modules.entity.details.entitywebview;

import p.b.e0.Consumer;

import s.g0.c.Function1;
import s.g0.d.Intrinsics;

/**
 * Lets a Kotlin Function1 act as an Rx Consumer. The function's result is discarded.
 */
final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.f(this.function.invoke(obj), "invoke(...)");
    }
}
