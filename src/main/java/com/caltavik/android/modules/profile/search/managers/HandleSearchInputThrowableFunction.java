/*
 * Singleton Kotlin function that forwards a Throwable to ErrorHandler.handleThrowable; the
 * fragment uses it as the error callback of the search-text stream.
 */
package com.caltavik.android.modules.profile.search.managers;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class HandleSearchInputThrowableFunction extends kotlin.jvm.internal.AdaptedFunctionReference implements Function1 {
    public static final HandleSearchInputThrowableFunction INSTANCE = new HandleSearchInputThrowableFunction();

    HandleSearchInputThrowableFunction() {
        // Records arity 1 and the referenced method's owner, name and signature in the
        // function-reference base class; the call is made directly in invoke.
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "p1");
        ErrorHandler.handleThrowable(th);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast assumes RxJava delivers a Throwable, which an error callback always receives.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
