package com.caltavik.android.modules.files;

import s.g0.d.t_2;

/**
 * Adapts a one-argument function object so it can be passed where a consumer is expected.
 */
final class FunctionConsumer implements p.b.e0.f {

    private final s.g0.c.l_2 function;

    FunctionConsumer(s.g0.c.l_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        t_2.f(this.function.invoke(p1), "invoke(...)");
    }
}
