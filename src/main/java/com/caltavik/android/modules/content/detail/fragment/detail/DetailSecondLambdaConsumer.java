package com.caltavik.android.modules.content.detail.fragment.detail;

import s.g0.d.t_2;

final class DetailSecondLambdaConsumer implements p.b.e0.f {
    private final s.g0.c.l_2 function;

    DetailSecondLambdaConsumer(s.g0.c.l_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object item) {
        // The function's result is passed to t_2.f and then dropped. accept returns nothing.
        t_2.f(function.invoke(item), "invoke(...)");
    }
}
