package com.caltavik.android.modules.mission.vop.record;

import p.b.e0.f;

import s.g0.c.l_2;

/**
 * Public adapter that hands each value to function and discards its result.
 */
public final class PublicFunctionConsumer<T> implements f<T> {
    private final l_2 function;

    public PublicFunctionConsumer(l_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(T t) {
        this.function.invoke(t);
    }
}
