package com.caltavik.android.modules.entity.details.course;

import p.b.e0.Consumer;
import s.g0.c.Function1;
import s.g0.d.Intrinsics;

/**
 * Lets a Function1 be used as a Consumer by invoking it with each accepted value.
 */
final class PrivateFunctionConsumer implements Consumer {
    private final Function1 function;

    PrivateFunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.f(this.function.invoke(value), "invoke(...)");
    }
}
