/*
 * Adapts ErrorHandler.handleThrowable to a one-argument Kotlin function, so that through
 * FunctionConsumer it can act as an Rx error callback; the shared INSTANCE handles storage-grant
 * and download errors.
 */
package com.caltavik.android.assethub;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class DownloadErrorHandler extends AdaptedFunctionReference implements Function1 {
    public static final DownloadErrorHandler INSTANCE = new DownloadErrorHandler();

    DownloadErrorHandler() {
        // Records the referenced method for reflection only; the actual call passes just the
        // throwable.
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void handleError(Throwable p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        ErrorHandler.handleThrowable(p1);
    }

    @Override
    public Object invoke(Object throwable) {
        // Returns Unit, as a Kotlin function must; a null argument fails the not-null check and a
        // non-Throwable fails the cast.
        handleError((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
