/*
 * Kotlin function reference to Timber.e(Throwable), used as the RxJava error handler; invoking it
 * logs the throwable and returns Unit.
 */
package com.caltavik.android.initializers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

final class ThrowableLogger extends FunctionReferenceImpl implements Function1 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    ThrowableLogger() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    public final void logThrowable(Throwable throwable) {
        Timber.e(throwable);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Throwable argument makes this cast throw ClassCastException before anything is
        // logged.
        logThrowable((Throwable) o);
        return Unit.INSTANCE;
    }
}
