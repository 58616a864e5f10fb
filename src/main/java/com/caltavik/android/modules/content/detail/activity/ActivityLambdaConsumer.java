/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. Each item passed to accept goes to
 * the function, and a null result fails the not-null check.
 */
package com.caltavik.android.modules.content.detail.activity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ActivityLambdaConsumer implements Consumer {
    private final Function1 function;

    ActivityLambdaConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object item) {
        Intrinsics.checkNotNullExpressionValue(function.invoke(item), "invoke(...)");
    }
}
