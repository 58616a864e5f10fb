/*
 * Wraps a Kotlin Function1 as an RxJava Function.
 */
package com.caltavik.android.modules.home;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class InvokeFunction implements Function {
    private final Function1 function;

    InvokeFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        // The result is returned as is, with no null check.
        return function.invoke(p0);
    }
}
