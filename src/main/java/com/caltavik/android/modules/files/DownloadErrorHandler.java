/*
 * Singleton Kotlin function object that passes a Throwable to ErrorHandler.handleThrowable and
 * returns Unit. AllFilesFragment wraps it in LambdaConsumer as the error callback of the
 * cancel-download subscription.
 */
package com.caltavik.android.modules.files;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

// Function reference to handleThrowable with its default message
final class DownloadErrorHandler extends AdaptedFunctionReference implements Function1 {
    public static final DownloadErrorHandler INSTANCE = new DownloadErrorHandler();

    DownloadErrorHandler() {
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void handle(Throwable throwable) {
        ErrorHandler.handleThrowable(throwable);
    }

    @Override
    public Object invoke(Object value) {
        // A non-Throwable argument to invoke fails at this cast with ClassCastException.
        handle((Throwable) value);
        return Unit.INSTANCE;
    }
}
