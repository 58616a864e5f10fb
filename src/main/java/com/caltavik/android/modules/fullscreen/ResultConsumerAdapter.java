/*
 * RxJava Consumer over a Kotlin Function1. MaintenanceFragment uses it as the error callback, and
 * it throws a NullPointerException if the function returns null.
 */
package com.caltavik.android.modules.fullscreen;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ResultConsumerAdapter implements Consumer {
    private final Function1 function;

    ResultConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        // ThrowableHandlerRef returns Unit.INSTANCE, so this check passes for it.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(o), "invoke(...)");
    }
}
