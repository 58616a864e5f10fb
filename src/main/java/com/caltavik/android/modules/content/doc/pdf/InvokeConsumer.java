/*
 * Wraps a Kotlin function as an RxJava Consumer; PDFViewerHomeViewModel uses it to send stream
 * errors to ThrowableHandler.
 */
package com.caltavik.android.modules.content.doc.pdf;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class InvokeConsumer implements Consumer {

    private final Function1 callback;

    InvokeConsumer(Function1 callback) {
        this.callback = callback;
    }


    @Override
    public final void accept(Object it) {
        callback.invoke(it);
    }
}
