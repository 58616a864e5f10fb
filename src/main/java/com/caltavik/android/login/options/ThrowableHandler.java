/*
 * Singleton one-argument function that passes each Throwable to ErrorHandler.handleThrowable and
 * returns Unit, so the fragment can use it as an Rx error handler.
 */
package com.caltavik.android.login.options;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class ThrowableHandler extends AdaptedFunctionReference implements Function1 {
    public static final ThrowableHandler instance = new ThrowableHandler();

    ThrowableHandler() {
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void handleThrowable(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "p1");
        ErrorHandler.handleThrowable(throwable);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to Throwable, so any other type throws ClassCastException, and null
        // fails the non-null check.
        handleThrowable((Throwable) o);
        return Unit.INSTANCE;
    }
}
