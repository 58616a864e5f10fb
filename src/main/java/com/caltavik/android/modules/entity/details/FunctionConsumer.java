/*
 * Bridges a Kotlin one-argument function to an RxJava Consumer: accept invokes the function,
 * throws if the function returns null, and otherwise discards the result.
 */
package com.caltavik.android.modules.entity.details;

public final class FunctionConsumer implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 function;

    public FunctionConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
