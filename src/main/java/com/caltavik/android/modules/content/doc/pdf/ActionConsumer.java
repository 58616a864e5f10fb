/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so accept forwards each item to it
 * and drops the function's result.
 */
package com.caltavik.android.modules.content.doc.pdf;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class ActionConsumer implements Consumer {

    private final Function1 callback;

    ActionConsumer(Function1 callback) {
        this.callback = callback;
    }


    @Override
    public final void accept(Object it) {
        this.callback.invoke(it);
    }
}
