/*
 * Wraps ErrorHandler.handleThrowable as a Kotlin Function1, so a sticky state stream can report
 * its errors through one shared instance that keeps no state.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Error handler for sticky state updates. Mask 2 given to handleThrowable$default leaves
 * handleThrowable's second argument at its default.
 */
final class StickyStateThrowableHandler extends AdaptedFunctionReference implements Function1 {
    public static final StickyStateThrowableHandler INSTANCE = new StickyStateThrowableHandler();

    StickyStateThrowableHandler() {
        // Names ErrorHandler's handleThrowable, which takes a Throwable and a String, as the
        // referenced target of arity one.
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void handleThrowable(Throwable p1) {
        ErrorHandler.handleThrowable(p1);
    }

    @Override
    public Object invoke(Object th) {
        handleThrowable((Throwable) th);
        // Returns Unit because the call yields no value.
        return Unit.INSTANCE;
    }
}
