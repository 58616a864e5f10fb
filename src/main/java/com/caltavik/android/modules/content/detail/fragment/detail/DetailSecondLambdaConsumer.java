/*
 * Exposes a Kotlin one-argument function as an RxJava Consumer. Each accepted item is passed
 * through, and the function must not return null.
 */
package com.caltavik.android.modules.content.detail.fragment.detail;

import kotlin.jvm.internal.Intrinsics;

final class DetailSecondLambdaConsumer implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 function;

    DetailSecondLambdaConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object item) {
        Intrinsics.checkNotNullExpressionValue(function.invoke(item), "invoke(...)");
    }
}
