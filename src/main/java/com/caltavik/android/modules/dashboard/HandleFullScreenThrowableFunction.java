/*
 * Error callback for the full-screen offline check subscription; it forwards each failure to the
 * shared ErrorHandler and does nothing else.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.util.ErrorHandler;

import io.reactivex.functions.Consumer;

final class HandleFullScreenThrowableFunction implements Consumer<Throwable> {
    public static final HandleFullScreenThrowableFunction INSTANCE = new HandleFullScreenThrowableFunction();

    @Override
    public final void accept(Throwable throwable) {
        ErrorHandler.handleThrowable(throwable);
    }
}
