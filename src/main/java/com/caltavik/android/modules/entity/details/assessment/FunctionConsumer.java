package com.caltavik.android.modules.entity.details.assessment;

import p.b.e0.Consumer;
import s.g0.c.Function1;
import s.g0.d.Intrinsics;

/**
 * Package-private adapter from Function1 to Consumer. The function's return value is not passed
 * back to the caller of accept.
 */
final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        Intrinsics.f(function.invoke(o), "invoke(...)");
    }
}
