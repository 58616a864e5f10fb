/*
 * Error callback for the link-payload subscription in DashboardWebViewFragment. invoke casts its
 * argument to Throwable, passes it to ErrorHandler.handleThrowable and returns Unit.INSTANCE, as
 * Function1 requires. The shared INSTANCE holds no state.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

final class LinkPayloadThrowableHandler extends AdaptedFunctionReference implements Function1 {
    public static final LinkPayloadThrowableHandler INSTANCE = new LinkPayloadThrowableHandler();

    LinkPayloadThrowableHandler() {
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
