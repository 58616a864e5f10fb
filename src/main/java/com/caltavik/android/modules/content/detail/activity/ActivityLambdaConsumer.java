package com.caltavik.android.modules.content.detail.activity;

import p.b.e0.f;

import s.g0.c.l_2;
import s.g0.d.t_2;

final class ActivityLambdaConsumer implements f {
    private final l_2 function;

    ActivityLambdaConsumer(l_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object item) {
        // The function's result goes only to t_2.f with the label "invoke(...)". Nothing is
        // returned to the caller.
        t_2.f(function.invoke(item), "invoke(...)");
    }
}
