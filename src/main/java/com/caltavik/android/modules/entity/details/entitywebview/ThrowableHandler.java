/*
 * Singleton function object that forwards a Throwable to ErrorHandler.handleThrowable. invoke
 * casts its argument and returns Unit to satisfy Function1, so it can be wrapped in
 * FunctionConsumer as an Rx error callback.
 */
package com.caltavik.android.modules.entity.details.entitywebview;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class ThrowableHandler extends AdaptedFunctionReference implements Function1 {
    public static final ThrowableHandler INSTANCE;

    static {
        INSTANCE = new ThrowableHandler();
    }

    ThrowableHandler() {
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void handleThrowable(Throwable throwable) {
        // A null throwable is rejected here before ErrorHandler is called.
        Intrinsics.checkNotNullParameter(throwable, "p1");
        ErrorHandler.handleThrowable(throwable);
    }

    @Override
    public Object invoke(Object obj) {
        handleThrowable((Throwable) obj);
        return Unit.INSTANCE;
    }
}
