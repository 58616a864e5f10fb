/*
 * Adapts a Kotlin Function1 to an RxJava Consumer so a function reference can serve as a subscribe
 * callback; the function's return value is discarded.
 */
package com.caltavik.android.modules.entity.details.quickupdate;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements io.reactivex.functions.Consumer {

    private final Function1 handler;

    FunctionConsumer(Function1 function) {
        this.handler = function;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
