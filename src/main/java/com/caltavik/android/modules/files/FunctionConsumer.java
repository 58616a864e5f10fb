/*
 * Adapts a Kotlin one-argument function to an Rx Consumer. accept forwards each value to the
 * function. StarredFilesFragment wraps its error handlers in it.
 */
package com.caltavik.android.modules.files;

import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements io.reactivex.functions.Consumer {

    private final kotlin.jvm.functions.Function1 function;

    FunctionConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(p1), "invoke(...)");
    }
}
