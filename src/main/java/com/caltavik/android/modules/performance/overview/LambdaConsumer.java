/*
 * Adapts a Kotlin Function1 to an RxJava Consumer so it can be passed to subscribe.
 */
package com.caltavik.android.modules.performance.overview;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaConsumer implements Consumer {
    private final Function1 function;

    public LambdaConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // The function's result is discarded, but a null result makes this check throw.
        Intrinsics.checkNotNullExpressionValue(function.invoke(value), "invoke(...)");
    }
}
