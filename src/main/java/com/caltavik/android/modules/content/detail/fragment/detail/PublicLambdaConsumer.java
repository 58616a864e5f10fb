/*
 * Public RxJava Consumer backed by a Kotlin Function1. accept hands each item to the function, and
 * a null result from it fails the check.
 */
package com.caltavik.android.modules.content.detail.fragment.detail;

import kotlin.jvm.internal.Intrinsics;

public final class PublicLambdaConsumer implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 function;

    public PublicLambdaConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object item) {
        Intrinsics.checkNotNullExpressionValue(function.invoke(item), "invoke(...)");
    }
}
