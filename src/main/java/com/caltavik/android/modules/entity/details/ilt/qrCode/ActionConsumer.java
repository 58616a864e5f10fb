/*
 * Lets a Kotlin one-argument function act as an RxJava Consumer.
 */
package com.caltavik.android.modules.entity.details.ilt.qrCode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ActionConsumer implements io.reactivex.functions.Consumer {
    private final Function1 action;

    ActionConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        // The function's result is discarded, though a null result makes this check throw.
        Intrinsics.checkNotNullExpressionValue(action.invoke(value), "invoke(...)");
    }
}
