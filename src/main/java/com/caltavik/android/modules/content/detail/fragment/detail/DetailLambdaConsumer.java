/*
 * Wraps a Kotlin Function1 as an RxJava Consumer. accept forwards each emitted item to the
 * function, and a null return value fails the not-null check.
 */
package com.caltavik.android.modules.content.detail.fragment.detail;

import kotlin.jvm.internal.Intrinsics;

final class DetailLambdaConsumer implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 function;

    DetailLambdaConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object item) {
        Intrinsics.checkNotNullExpressionValue(function.invoke(item), "invoke(...)");
    }
}
