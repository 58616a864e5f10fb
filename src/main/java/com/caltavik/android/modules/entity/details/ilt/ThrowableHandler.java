/*
 * Adapts ErrorHandler.handleThrowable to a Kotlin one-argument function returning Unit, so it can
 * serve as the error callback of a subscription.
 */
package com.caltavik.android.modules.entity.details.ilt;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ThrowableHandler implements Function1<Throwable, Unit> {
    public static final ThrowableHandler INSTANCE = new ThrowableHandler();

    ThrowableHandler() {
    }

    @Override
    public Unit invoke(Throwable p1) {
        // the message argument is left to its default
        ErrorHandler.handleThrowable(p1);
        return Unit.INSTANCE;
    }
}
