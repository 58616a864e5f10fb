/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each value to the
 * function, throws if the function returns null, and otherwise discards the result.
 */
package com.caltavik.android.modules.mission.vop.draft;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaConsumer implements Consumer {
    private final Function1 function;

    public LambdaConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
