package com.caltavik.android.modules.mission.vop.draft;

import p.b.e0.Consumer;

import s.g0.c.Function1;
import s.g0.d.Intrinsics;

/**
 * Adapts a function to a Consumer. Whatever the function returns is discarded.
 */
public final class LambdaConsumer implements Consumer {
    private final Function1 function;

    public LambdaConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.f(this.function.invoke(obj), "invoke(...)");
    }
}
