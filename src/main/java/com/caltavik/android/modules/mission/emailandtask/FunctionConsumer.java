/*
 * Adapts a one-argument function to RxJava's Consumer: accept calls the function with the item and
 * discards whatever it returns, and any exception the function throws propagates out of accept.
 */
package com.caltavik.android.modules.mission.emailandtask;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    private final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }


    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
