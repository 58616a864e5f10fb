package com.caltavik.android.modules.dashboard;

/**
 * Returns nothing to the caller; the action's result only reaches s.g0.d.t_2.f.
 */
final class InvokingConsumerPackage implements p.b.e0.f {
    private final s.g0.c.l_2 action;

    InvokingConsumerPackage(s.g0.c.l_2 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        s.g0.d.t_2.f(this.action.invoke(value), "invoke(...)");
    }
}
