package com.caltavik.android.modules.home;

import com.caltavik.android.util.ErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts ErrorHandler.handleThrowable, which takes a Throwable and a String, into a one-argument
 * function.
 */
final class ThrowableHandler extends AdaptedFunctionReference implements Function1 {
    public static final ThrowableHandler INSTANCE = new ThrowableHandler();

    ThrowableHandler() {
        super(1, ErrorHandler.class, "handleThrowable",
                "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "p1");
        // Mask 2 marks the second, String, argument as defaulted, so only the throwable is passed.
        ErrorHandler.handleThrowable(throwable);
    }

    @Override
    public Object invoke(Object throwable) {
        handleError((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
