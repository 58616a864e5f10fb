/*
 * Singleton function reference to ErrorHandler.handleThrowable; FunctionConsumer uses it as the
 * error callback for the e-sign login stream in subscribeViewModel.
 */
package com.caltavik.android.modules.entity.details.quickupdate;

import com.caltavik.android.util.ErrorHandler;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ThrowableHandlerRefAlt extends kotlin.jvm.internal.AdaptedFunctionReference implements Function1 {

    public static final ThrowableHandlerRefAlt INSTANCE = new ThrowableHandlerRefAlt();

    ThrowableHandlerRefAlt() {
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void invoke(Throwable p1) {
        ErrorHandler.handleThrowable(p1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts the untyped argument to Throwable and returns Unit, the result that Function1
        // callers receive.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
