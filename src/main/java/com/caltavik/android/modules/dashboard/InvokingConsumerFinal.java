package com.caltavik.android.modules.dashboard;

/**
 * The value is passed to the action; its result goes only to s.g0.d.t_2.f.
 */
final class InvokingConsumerFinal implements p.b.e0.f {
    private final s.g0.c.l_2 action;

    InvokingConsumerFinal(s.g0.c.l_2 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        s.g0.d.t_2.f(this.action.invoke(value), "invoke(...)");
    }
}
