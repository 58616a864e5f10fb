/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so the error-handler singletons can
 * serve as subscribe error callbacks; the function's return value is discarded.
 */
package com.caltavik.android.modules.series.list;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
