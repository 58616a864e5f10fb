/*
 * Wraps ErrorHandler.handleThrowable as a one-argument Kotlin function, used as the error handler
 * of the filter-sheet subscription in ReviewerSearchFragment.
 */
package com.caltavik.android.modules.search;

import com.caltavik.android.util.ErrorHandler;

final class FilterSheetThrowableHandlerRef extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function1 {
    public static final FilterSheetThrowableHandlerRef INSTANCE = new FilterSheetThrowableHandlerRef();

    FilterSheetThrowableHandlerRef() {
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void invokeHandler(Throwable p1) {
        ErrorHandler.handleThrowable(p1);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to Throwable, so any other type throws ClassCastException; Unit is
        // returned to satisfy Function1.
        this.invokeHandler((Throwable)p1);
        return kotlin.Unit.INSTANCE;
    }
}
