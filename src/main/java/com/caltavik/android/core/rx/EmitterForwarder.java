/*
 * Consumer that passes each Resource it receives straight to the held emitter's onNext, with no
 * filtering or error handling.
 */
package com.caltavik.android.core.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

final class EmitterForwarder implements Consumer<Resource> {
    final ObservableEmitter emitter;

    @Override
    public final void accept(Resource it) {
        this.emitter.onNext(it);
    }

    EmitterForwarder(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
}
