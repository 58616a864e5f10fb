/*
 * Kotlin function object that forwards a Throwable to ErrorHandler.handleThrowable.
 * SavedFilesFragment wraps it in SavedThrowableConsumer as the error path of its favorite-click
 * subscription. invoke casts its argument to Throwable and returns Unit.
 */
package com.caltavik.android.modules.files;

import com.caltavik.android.util.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class SavedLoadErrorHandler extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function1 {
    public static final SavedLoadErrorHandler INSTANCE = new SavedLoadErrorHandler();

    SavedLoadErrorHandler() {
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void handleError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "p1");
        ErrorHandler.handleThrowable(th);
    }

    @Override
    public Object invoke(Object o) {
        handleError((Throwable) o);
        return Unit.INSTANCE;
    }
}
