/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so a function can be passed wherever a
 * subscriber callback is expected.
 */
package com.caltavik.android.modules.entity.details.mission;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class InvokeConsumer<T> implements Consumer<T> {
    private final Function1 function;

    InvokeConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(T p0) {
        // The function's return value is discarded after a not-null check, which throws if invoke
        // returns null.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(p0), "invoke(...)");
    }
}
