package com.caltavik.android.modules.content.media.video;

import p.b.e0.Consumer;

import s.g0.c.Function1;
import s.g0.d.Intrinsics;

// Adapts a Kotlin function to an Rx consumer
final class FunctionConsumer implements Consumer {

    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    public final void accept(Object obj) {
        // The result is checked and then dropped, so only the function's side effect matters.
        Object result = this.function.invoke(obj);
        Intrinsics.f(result, "invoke(...)");
    }
}
