/*
 * Wraps a Kotlin Function1 as an RxJava Consumer.
 */
package com.caltavik.android.modules.home;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class InvokeConsumerTwo implements Consumer {
    private final Function1 function;

    InvokeConsumerTwo(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        // The function's return value is dropped after a null check, which throws a
        // NullPointerException on null.
        Intrinsics.checkNotNullExpressionValue(function.invoke(p0), "invoke(...)");
    }
}
