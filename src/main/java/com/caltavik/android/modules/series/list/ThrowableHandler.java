/*
 * Singleton function object that hands a Throwable to ErrorHandler.handleThrowable and returns
 * Unit. SeriesListFragment wraps it in FunctionConsumer as the error callback of the paging
 * subscription. The super arguments only describe the referenced function; invoke is what runs.
 */
package com.caltavik.android.modules.series.list;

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
    public Object invoke(Object o) {
        // The argument is cast, so anything other than a Throwable throws ClassCastException here.
        handleThrowable((Throwable) o);
        return Unit.INSTANCE;
    }
}
