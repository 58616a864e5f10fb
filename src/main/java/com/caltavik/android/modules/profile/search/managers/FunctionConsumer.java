/*
 * Wraps a one-argument Kotlin function so RxJava can call it as a Consumer; the fragment uses this
 * to route stream errors to its handler functions.
 */
package com.caltavik.android.modules.profile.search.managers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Adapts a Kotlin function to an Rx consumer. */
final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function2) {
        this.function = function2;
    }

    @Override
    public final void accept(Object obj) {
        // The function's result is thrown away, but the check throws if invoke returns null; the
        // handler functions avoid this by returning Unit.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
