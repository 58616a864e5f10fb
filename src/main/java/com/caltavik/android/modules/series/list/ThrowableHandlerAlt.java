/*
 * Singleton function object that passes a Throwable to ErrorHandler.handleThrowable and returns
 * Unit, with the same behaviour as ThrowableHandler. SeriesListFragment wraps it in
 * FunctionConsumer as the error callback of the click-to-navigation stream.
 */
package com.caltavik.android.modules.series.list;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

final class ThrowableHandlerAlt extends AdaptedFunctionReference implements Function1 {
    public static final ThrowableHandlerAlt INSTANCE = new ThrowableHandlerAlt();

    ThrowableHandlerAlt() {
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void handleThrowable(Throwable p1) {
        ErrorHandler.handleThrowable(p1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Throwable argument fails the cast with ClassCastException before ErrorHandler is
        // reached.
        handleThrowable((Throwable) o);
        return Unit.INSTANCE;
    }
}
