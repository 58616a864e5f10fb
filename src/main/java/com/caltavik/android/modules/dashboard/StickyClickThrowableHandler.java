/*
 * Error callback for the sticky banner click subscription in DashboardWebViewFragment. invoke
 * casts its argument to Throwable, hands it to ErrorHandler.handleThrowable and returns
 * Unit.INSTANCE. The shared INSTANCE holds no state.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

final class StickyClickThrowableHandler extends AdaptedFunctionReference implements Function1 {
    public static final StickyClickThrowableHandler INSTANCE = new StickyClickThrowableHandler();

    StickyClickThrowableHandler() {
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void handleThrowable(Throwable p1) {
        ErrorHandler.handleThrowable(p1);
    }

    @Override
    public Object invoke(Object th) {
        handleThrowable((Throwable) th);
        return Unit.INSTANCE;
    }
}
