/*
 * Adapts a one-argument function to an RxJava Consumer. accept passes each value to the function
 * and discards the result after checking it is not null, so a function returning null makes accept
 * throw NullPointerException.
 */
package com.caltavik.android.modules.content.quiz.textanswer;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Object obj = this.function.invoke(value);
        Intrinsics.checkNotNullExpressionValue(obj, "invoke(...)");
    }
}
