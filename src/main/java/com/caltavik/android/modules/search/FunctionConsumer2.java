package com.caltavik.android.modules.search;

import s.g0.c.Function1;
import s.g0.d.Intrinsics;

/**
 * Adapts a one-argument function to a Consumer. The function's result is only checked, then
 * discarded.
 */
final class FunctionConsumer2<T> implements p.b.e0.Consumer<T> {
    private final Function1 action;

    FunctionConsumer2(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(T value) {
        Intrinsics.f(this.action.invoke(value), "invoke(...)");
    }
}
