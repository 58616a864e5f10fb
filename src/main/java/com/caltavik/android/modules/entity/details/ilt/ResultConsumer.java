package com.caltavik.android.modules.entity.details.ilt;

import s.g0.c.l_2;
import s.g0.d.t_2;

final class ResultConsumer implements p.b.e0.f {
    private final l_2 function;

    ResultConsumer(l_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        t_2.f(function.invoke(value), "invoke(...)");
    }
}
