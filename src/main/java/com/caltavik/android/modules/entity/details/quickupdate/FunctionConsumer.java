package com.caltavik.android.modules.entity.details.quickupdate;

import s.g0.c.l_2;

/**
 * Adapts a one-argument function to an Rx consumer and discards the function's return value.
 */
final class FunctionConsumer implements p.b.e0.f {

    private final l_2 handler;

    FunctionConsumer(l_2 function) {
        this.handler = function;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
