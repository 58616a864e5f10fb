/*
 * Adapts a Kotlin Function1 to an RxJava Consumer by invoking it on each value and discarding the
 * result.
 */
package com.caltavik.android.modules.entity.details.assessment.service;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 action;

    FunctionConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        // The function's result must be non-null; a null result throws here.
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(value), "invoke(...)");
    }
}
