package com.caltavik.android.modules.dashboard;

/**
 * Stateless error consumer shared through the errorLogger instance.
 */
final class ErrorLogger<T> implements p.b.e0.f<Throwable> {
    public static final ErrorLogger errorLogger = new ErrorLogger<>();

    ErrorLogger() {
    }


    @Override
    public final void accept(Throwable th) {
        y.a.a.d(th);
    }
}
