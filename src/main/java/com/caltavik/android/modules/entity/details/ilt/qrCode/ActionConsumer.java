package com.caltavik.android.modules.entity.details.ilt.qrCode;

import s.g0.c.l_2;
import s.g0.d.t_2;

final class ActionConsumer implements p.b.e0.f {
    private final l_2 action;

    ActionConsumer(l_2 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        t_2.f(action.invoke(value), "invoke(...)");
    }
}
