/*
 * Singleton Kotlin function that passes each Throwable to ErrorHandler.handleThrowable and returns
 * Unit. InvokeConsumer wraps it as the error callback of the OpenPdf subscription.
 */
package com.caltavik.android.modules.content.doc.pdf;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ThrowableHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ThrowableHandler INSTANCE = new ThrowableHandler();

    ThrowableHandler() {
        super(1);
    }

    public final void handleError(Throwable p1) {
        ErrorHandler.handleThrowable(p1);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        handleError(throwable);
        // Unit.INSTANCE fills the Function1 return type and carries no result.
        return Unit.INSTANCE;
    }

}
