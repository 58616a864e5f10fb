/*
 * Singleton Kotlin function object that forwards any Throwable it receives to
 * ErrorHandler.handleThrowable. DashboardHomeFragment wraps it as the onError consumer of its
 * dashboard type subscription.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

final class ThrowableHandler extends AdaptedFunctionReference implements Function1 {
    public static final ThrowableHandler INSTANCE = new ThrowableHandler();

    ThrowableHandler() {
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void handleThrowable(Throwable p1) {
        ErrorHandler.handleThrowable(p1);
    }

    @Override
    public Object invoke(Object th) {
        // The cast throws ClassCastException if a non-Throwable is passed in, and the return value
        // is always Unit.
        this.handleThrowable((Throwable) th);
        return Unit.INSTANCE;
    }
}
