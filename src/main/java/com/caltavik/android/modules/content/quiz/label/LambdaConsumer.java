/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept hands the value to the
 * callback and throws NullPointerException if the callback returns null.
 */
package com.caltavik.android.modules.content.quiz.label;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class LambdaConsumer
    implements Consumer {

    private final Function1 callback;

    LambdaConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        Object result = this.callback.invoke(value);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
