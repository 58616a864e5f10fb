package com.caltavik.android.modules.dashboard;

/**
 * The action's result is handed to s.g0.d.t_2.f and then dropped.
 */
final class InvokingConsumerPrivate implements p.b.e0.f {
    private final s.g0.c.l_2 action;

    InvokingConsumerPrivate(s.g0.c.l_2 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        s.g0.d.t_2.f(this.action.invoke(value), "invoke(...)");
    }
}
