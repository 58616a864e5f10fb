package com.caltavik.android.modules.dashboard;

/**
 * The action's result goes to s.g0.d.t_2.f and is otherwise discarded.
 */
public final class InvokingConsumer implements p.b.e0.f {
    private final s.g0.c.l_2 action;

    public InvokingConsumer(s.g0.c.l_2 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        s.g0.d.t_2.f(this.action.invoke(value), "invoke(...)");
    }
}
