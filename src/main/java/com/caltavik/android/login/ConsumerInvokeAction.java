package com.caltavik.android.login;

import p.b.e0.Consumer;

import s.g0.c.Function1;
import s.g0.d.Intrinsics;

/**
 * Same adaptation as ConsumerInvokeLambda: calls the Function1 and drops its result.
 */
final class ConsumerInvokeAction implements Consumer {
    private final Function1 function;

    ConsumerInvokeAction(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.f(this.function.invoke(value), "invoke(...)");

    }
}
