/*
 * Kotlin function object that forwards a Throwable to ErrorHandler.handleThrowable;
 * BrowseOptionsFragment wraps its INSTANCE in ActionConsumer as the click stream's error handler.
 */
package com.caltavik.android.widgets.browse;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ThrowableHandler extends kotlin.jvm.internal.AdaptedFunctionReference implements Function1 {
    public static final ThrowableHandler INSTANCE = new ThrowableHandler();

    ThrowableHandler() {
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void handleThrowable(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "p1");
        ErrorHandler.handleThrowable(throwable);
    }

    /**
     * Casts the argument to Throwable and returns Unit, which satisfies ActionConsumer's non-null
     * check.
     */
    public Object invoke(Object throwable) {
        this.handleThrowable((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
