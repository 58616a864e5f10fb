/*
 * Turns a Kotlin Function1 into an RxJava Consumer. accept calls the function and throws a
 * NullPointerException if it returns null.
 */
package com.caltavik.android.modules.fullscreen;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The consumer is raw, so each value reaches the function as an Object, and the function must
 * accept it.
 */
final class ResultConsumer implements Consumer {
    private final Function1 function;

    ResultConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(p0), "invoke(...)");
    }
}
