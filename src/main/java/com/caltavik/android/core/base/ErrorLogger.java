package com.caltavik.android.core.base;

import p.b.e0.Consumer;

/**
 * Shared error handler for the page-tracking subscription. It passes the Throwable to y.a.a.d and
 * does not rethrow it.
 */
final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
    }

    @Override
    public final void accept(Throwable e) {
        y.a.a.d(e);
    }
}
