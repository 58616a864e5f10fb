package com.caltavik.android.reviewer.home;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Function reference that forwards errors to the shared throwable handler. */
final class ThrowableHandlerReference extends kotlin.jvm.internal.AdaptedFunctionReference implements Function1 {
    public static final ThrowableHandlerReference INSTANCE = new ThrowableHandlerReference();

    ThrowableHandlerReference() {
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void handle(Throwable th) {
        // Without the second argument, the handler uses its default for it.
        ErrorHandler.handleThrowable(th);
    }

    @Override
    public Object invoke(Object o) {
        handle((Throwable) o);
        // Returns Unit because Function1 must return a value.
        return Unit.INSTANCE;
    }
}
