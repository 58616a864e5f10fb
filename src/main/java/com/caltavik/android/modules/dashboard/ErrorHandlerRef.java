/*
 * A Kotlin one-argument function that casts its argument to Throwable, passes it to
 * ErrorHandler.handleThrowable and returns Unit. The shared INSTANCE is the error consumer for the
 * profile subscription in DashboardHomeFragmentViewModel.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.util.ErrorHandler;

// Function reference to ErrorHandler.handleThrowable with the default tag.
final class ErrorHandlerRef extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function1 {
    public static final ErrorHandlerRef INSTANCE = new ErrorHandlerRef();

    ErrorHandlerRef() {
        // Passes the arity, owner class, method name and JVM signature that describe the
        // referenced method.
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void handleThrowable(Throwable th) {
        ErrorHandler.handleThrowable(th);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a Throwable fails this cast with a ClassCastException.
        handleThrowable((Throwable) o);
        return kotlin.Unit.INSTANCE;
    }
}
