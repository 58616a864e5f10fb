package com.caltavik.android.widgets.learnerform;

import p.b.e0.Consumer;

import s.g0.c.Function1;
import s.g0.d.Intrinsics;

/**
 * Adapts a Kotlin function to a Consumer. The check throws if invoke returns null.
 */
final class FunctionConsumer implements Consumer {
    private final Function1 callback;

    FunctionConsumer(Function1 function) {
        this.callback = function;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }
}
