/*
 * Kotlin function object that casts its argument to Throwable, hands it to
 * ErrorHandler.handleThrowable and returns Unit. loadUrlStream's subscription wraps the shared
 * INSTANCE in FunctionInvoker as its error handler. The super call records metadata naming the
 * target method and does not change what invoke does.
 */
package com.caltavik.android.modules.asset;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

final class ThrowableHandlerFunction extends AdaptedFunctionReference implements Function1 {
    public static final ThrowableHandlerFunction INSTANCE = new ThrowableHandlerFunction();

    ThrowableHandlerFunction() {
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    @Override
    public Object invoke(Object th) {
        handle((Throwable) th);
        return Unit.INSTANCE;
    }

    public final void handle(Throwable th) {
        ErrorHandler.handleThrowable(th);
    }
}
