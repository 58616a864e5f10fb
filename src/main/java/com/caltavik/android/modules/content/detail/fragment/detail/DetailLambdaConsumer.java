package com.caltavik.android.modules.content.detail.fragment.detail;

import s.g0.d.t_2;

final class DetailLambdaConsumer implements p.b.e0.f {
    private final s.g0.c.l_2 function;

    DetailLambdaConsumer(s.g0.c.l_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object item) {
        // The wrapped function's result is handed to t_2.f with the label shown. Nothing is
        // returned.
        t_2.f(function.invoke(item), "invoke(...)");
    }
}
