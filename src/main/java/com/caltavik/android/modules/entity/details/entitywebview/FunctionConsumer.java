/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so that it can serve as a subscribe
 * callback. accept invokes the function and checks that its result is not null.
 */
package com.caltavik.android.modules.entity.details.entitywebview;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
