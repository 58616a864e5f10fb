/*
 * Public adapter that lets a Kotlin one-argument function act as an RxJava Consumer; accept passes
 * each item on and discards the returned value.
 */
package com.caltavik.android.modules.content.doc.pdf;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer implements Consumer {

    private final Function1 callback;

    public CallbackConsumer(Function1 callback) {
        this.callback = callback;
    }


    @Override
    public final void accept(Object it) {
        this.callback.invoke(it);
    }
}
