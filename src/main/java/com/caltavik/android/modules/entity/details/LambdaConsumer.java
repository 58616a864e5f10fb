/*
 * Package-private counterpart of FunctionConsumer that adapts a Kotlin Function1 to an RxJava
 * Consumer and fails when the function returns null.
 */
package com.caltavik.android.modules.entity.details;

final class LambdaConsumer implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 function;

    LambdaConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
