/*
 * Error callback for the sticky banner state subscription; it forwards each failure to the shared
 * ErrorHandler and does nothing else at all.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.util.ErrorHandler;

import io.reactivex.functions.Consumer;

final class HandleStickyThrowableFunction implements Consumer<Throwable> {
    public static final HandleStickyThrowableFunction INSTANCE = new HandleStickyThrowableFunction();

    @Override
    public final void accept(Throwable throwable) {
        ErrorHandler.handleThrowable(throwable);
    }
}
