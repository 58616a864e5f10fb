/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: each accepted value goes to the
 * function, and the check throws if its result is null.
 */
package com.caltavik.android.modules.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer2<T> implements io.reactivex.functions.Consumer<T> {
    private final Function1 action;

    FunctionConsumer2(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(T value) {
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(value), "invoke(...)");
    }
}
