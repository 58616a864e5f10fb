/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer that forwards every accepted value to
 * it.
 */
package com.caltavik.android.reviewer.coaching.session.dashboard;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ClickCallbackConsumer implements Consumer {
    private final Function1 callback;

    ClickCallbackConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override // p.b.e0.Consumer
    public final void accept(Object value) {
        // The callback's result only has to be non-null; a null result throws here, and any other
        // value is discarded.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(value), "invoke(...)");
    }
}
