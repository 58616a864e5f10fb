package com.caltavik.android.modules.mission.vop.record;

import p.b.e0.f;

import s.g0.c.l_2;

/**
 * Package-private adapter that passes each value to function and drops its result.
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
