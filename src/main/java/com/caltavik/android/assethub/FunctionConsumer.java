/*
 * Wraps a Kotlin Function1 as an Rx Consumer, calling it with each value and discarding whatever
 * it returns.
 */
package com.caltavik.android.assethub;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 ffunction) {
        function = ffunction;
    }

    @Override
    public final void accept(Object p1) {
        Object invoke = function.invoke(p1);

    }
}
