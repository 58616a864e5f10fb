/*
 * RxJava Consumer that runs a Kotlin one-argument function on each item and drops the result,
 * throwing if that result is null.
 */
package com.caltavik.android.modules.hof.summary;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer
implements Consumer {
    private final Function1 function;

    public final void accept(Object object) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(object), "invoke(...)");
    }

    public FunctionConsumer(Function1 function1) {
        this.function = function1;
    }
}
