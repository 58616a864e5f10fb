/*
 * Package-private RxJava Consumer that passes each item to a Kotlin function, discards its return
 * value and throws if the function returns null.
 */
package com.caltavik.android.modules.hof.summary;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class InvokeConsumer
implements Consumer {
    private final Function1 function;

    public final void accept(Object object) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(object), "invoke(...)");
    }

    InvokeConsumer(Function1 function1) {
        this.function = function1;
    }
}
