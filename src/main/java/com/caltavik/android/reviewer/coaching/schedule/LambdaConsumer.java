/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. accept() invokes the function and
 * drops its result.
 */
package com.caltavik.android.reviewer.coaching.schedule;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class LambdaConsumer implements Consumer {
    private final Function1 action;

    LambdaConsumer(Function1 action) {
        super();
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        Object result = this.action.invoke(value);
        // Throws if the function returns null, so the function must return a non-null value, for
        // example Unit.
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
