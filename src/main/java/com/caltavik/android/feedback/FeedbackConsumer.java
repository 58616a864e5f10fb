/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so a Kotlin lambda can be passed where a
 * Consumer is needed.
 */
package com.caltavik.android.feedback;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FeedbackConsumer implements Consumer {
    private final Function1 function;

    FeedbackConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Object result = this.function.invoke(value);
        // The function's result is thrown away after this check. A function that returns null
        // makes accept throw instead of finishing quietly.
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
