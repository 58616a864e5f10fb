package com.caltavik.android.modules.content.detail.fragment.detail;

import s.g0.d.t_2;

public final class PublicLambdaConsumer implements p.b.e0.f {
    private final s.g0.c.l_2 function;

    public PublicLambdaConsumer(s.g0.c.l_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object item) {
        // Same shape as DetailLambdaConsumer, but public, so code outside this package can use it.
        // The result goes to t_2.f.
        t_2.f(function.invoke(item), "invoke(...)");
    }
}
