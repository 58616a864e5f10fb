/*
 * Single shared Kotlin function reference that forwards a Throwable to
 * ErrorHandler.handleThrowable. invoke casts its argument, handles it, and returns Unit, which
 * satisfies the non-null checks in ResultConsumerAdapter.
 */
package com.caltavik.android.modules.fullscreen;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class ThrowableHandlerRef extends AdaptedFunctionReference implements Function1 {
    public static final ThrowableHandlerRef INSTANCE = new ThrowableHandlerRef();

    ThrowableHandlerRef() {
        // Describes the target to Kotlin reflection: arity 1, the owner class, the method name and
        // its JVM signature.
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void handleThrowable(Throwable p1) {
        // A null throwable is rejected here, before it reaches ErrorHandler.
        Intrinsics.checkNotNullParameter(p1, "p1");
        ErrorHandler.handleThrowable(p1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Throwable argument fails this cast with a ClassCastException.
        handleThrowable((Throwable) o);
        return Unit.INSTANCE;
    }
}
