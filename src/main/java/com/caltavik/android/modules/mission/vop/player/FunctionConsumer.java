package com.caltavik.android.modules.mission.vop.player;

import p.b.e0.f;

import s.g0.c.l_2;

/**
 * Adapts a one-argument function into a consumer. The function's return value is discarded.
 */
final class FunctionConsumer<T> implements f<T> {
    private final l_2 function;

    FunctionConsumer(l_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(T t) {
        this.function.invoke(t);
    }
}
