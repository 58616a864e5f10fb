/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer, forwarding every value to it and
 * discarding the result.
 */
package com.caltavik.android.modules.mission.vop.record;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer<T> implements Consumer<T> {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(T t) {
        this.function.invoke(t);
    }
}
