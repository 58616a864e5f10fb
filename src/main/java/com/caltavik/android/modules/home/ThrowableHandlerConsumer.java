package com.caltavik.android.modules.home;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin function serve as an Rx error Consumer. The function's result is discarded.
 */
final class ThrowableHandlerConsumer implements Consumer<Throwable> {
    private final Function1<Throwable, ?> function;

    ThrowableHandlerConsumer(Function1<Throwable, ?> function) {
        this.function = function;
    }

    @Override
    public final void accept(Throwable throwable) {
        this.function.invoke(throwable);
    }
}
