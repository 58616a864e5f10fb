/*
 * Error callback for the dashboard URL loading subscription; it forwards each failure to the
 * shared ErrorHandler and does nothing else.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.util.ErrorHandler;

import io.reactivex.functions.Consumer;

final class HandleThrowableFunction implements Consumer<Throwable> {
    public static final HandleThrowableFunction INSTANCE = new HandleThrowableFunction();

    @Override
    public final void accept(Throwable throwable) {
        ErrorHandler.handleThrowable(throwable);
    }
}
