package com.caltavik.android.modules.dashboard;

import p.b.e0.Consumer;

import s.g0.c.Function1;
import s.g0.d.Intrinsics;

// Adapts a Kotlin function to an Rx consumer.
final class LambdaConsumer implements Consumer {
    private final Function1 action;

    LambdaConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        // The function's return value goes only to Intrinsics.f and is then discarded.
        Intrinsics.f(this.action.invoke(obj), "invoke(...)");
    }
}
