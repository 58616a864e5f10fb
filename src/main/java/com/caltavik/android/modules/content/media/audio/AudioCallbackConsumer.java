/*
 * Adapts a Kotlin Function1 into an RxJava Consumer: each accepted value is handed to the
 * callback, and the callback's return value is dropped.
 */
package com.caltavik.android.modules.content.media.audio;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class AudioCallbackConsumer implements Consumer<Object> {

    private final Function1 callback;

    AudioCallbackConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        this.callback.invoke(obj);
    }
}
