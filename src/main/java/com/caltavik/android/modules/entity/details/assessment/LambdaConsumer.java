/*
 * Public counterpart of the package-private adapter: it lets a Kotlin Function1 act as an RxJava
 * Consumer.
 */
package com.caltavik.android.modules.entity.details.assessment;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaConsumer implements Consumer {
    private final Function1 function;

    public LambdaConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        // Calls the function once per item; a null return throws, and any other result is dropped.
        Intrinsics.checkNotNullExpressionValue(function.invoke(o), "invoke(...)");
    }
}
