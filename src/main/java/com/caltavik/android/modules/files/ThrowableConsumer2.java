package com.caltavik.android.modules.files;

import s.g0.d.t_2;

/**
 * Same adapter as FunctionConsumer, used by the saved tab's error callbacks.
 */
final class ThrowableConsumer2 implements p.b.e0.f {
    private final s.g0.c.l_2 function;

    ThrowableConsumer2(s.g0.c.l_2 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        t_2.f(this.function.invoke(obj), "invoke(...)");
    }
}
