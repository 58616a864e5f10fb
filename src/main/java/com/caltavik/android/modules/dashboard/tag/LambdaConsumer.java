package com.caltavik.android.modules.dashboard.tag;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to an RxJava Consumer. Whatever the callback returns is discarded.
 */
final class LambdaConsumer implements Consumer {
    private final Function1 callback;

    LambdaConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object o) {
        this.callback.invoke(o);
    }
}
