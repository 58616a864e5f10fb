/*
 * Adapts ErrorHandler.handleThrowable to a one-argument Kotlin function, used as the error
 * callback of the options-menu subscription; it works the same way as DownloadErrorHandler.
 */
package com.caltavik.android.assethub;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class OptionsErrorHandler extends AdaptedFunctionReference implements Function1 {

    public static final OptionsErrorHandler INSTANCE = new OptionsErrorHandler();

    OptionsErrorHandler() {
        // Records the referenced method for reflection only; invoke passes just the throwable and
        // returns Unit.
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void handleError(Throwable p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        ErrorHandler.handleThrowable(p1);
    }

    @Override
    public Object invoke(Object throwable) {
        handleError((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
