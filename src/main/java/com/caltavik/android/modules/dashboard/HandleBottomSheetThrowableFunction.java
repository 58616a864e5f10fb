/*
 * Error callback for the first-session no-internet bottom sheet subscription; it forwards each
 * failure to the shared ErrorHandler and does nothing else.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.util.ErrorHandler;

import io.reactivex.functions.Consumer;

final class HandleBottomSheetThrowableFunction implements Consumer<Throwable> {
    public static final HandleBottomSheetThrowableFunction INSTANCE = new HandleBottomSheetThrowableFunction();

    @Override
    public final void accept(Throwable throwable) {
        ErrorHandler.handleThrowable(throwable);
    }
}
