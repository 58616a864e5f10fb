package com.caltavik.android.modules.entity.details;

public final class FunctionConsumer implements p.b.e0.f {
    private final s.g0.c.l_2 function;

    public FunctionConsumer(s.g0.c.l_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        s.g0.d.t_2.f(this.function.invoke(obj), "invoke(...)");
    }
}
