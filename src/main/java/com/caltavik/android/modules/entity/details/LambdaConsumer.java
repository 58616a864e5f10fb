package com.caltavik.android.modules.entity.details;

final class LambdaConsumer implements p.b.e0.f {
    private final s.g0.c.l_2 function;

    LambdaConsumer(s.g0.c.l_2 function) {
        this.function = function;
    }

    /**
     * Forwards each item to function. The result goes only to the labelled check and is never
     * returned.
     */
    @Override
    public final void accept(Object obj) {
        s.g0.d.t_2.f(this.function.invoke(obj), "invoke(...)");
    }
}
