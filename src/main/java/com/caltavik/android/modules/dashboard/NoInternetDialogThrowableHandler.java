/*
 * Error callback for the no-internet dialog subscription in DashboardWebViewFragment. invoke casts
 * the argument to Throwable, forwards it to ErrorHandler.handleThrowable and returns
 * Unit.INSTANCE. The single INSTANCE holds no state and is wrapped by ConsumerAdapter.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

final class NoInternetDialogThrowableHandler extends AdaptedFunctionReference implements Function1 {
    public static final NoInternetDialogThrowableHandler INSTANCE = new NoInternetDialogThrowableHandler();

    NoInternetDialogThrowableHandler() {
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
