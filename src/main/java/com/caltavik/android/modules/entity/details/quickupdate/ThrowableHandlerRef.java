/*
 * Singleton function reference to ErrorHandler.handleThrowable; FunctionConsumer wraps it as the
 * error callback for the e-sign button stream.
 */
package com.caltavik.android.modules.entity.details.quickupdate;

import com.caltavik.android.util.ErrorHandler;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ThrowableHandlerRef extends kotlin.jvm.internal.AdaptedFunctionReference implements Function1 {

    public static final ThrowableHandlerRef INSTANCE = new ThrowableHandlerRef();

    ThrowableHandlerRef() {
        // Passes reflection metadata: arity 1, the owner class ErrorHandler, and the referenced
        // function's name and signature.
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void invoke(Throwable p1) {
        ErrorHandler.handleThrowable(p1);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry casts to Throwable and returns Unit, as Function1 requires a result.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
