/*
 * Shared RxJava error consumer that passes each Throwable to the app's ErrorHandler with a null
 * second argument and then returns normally, so the error is logged rather than rethrown.
 */
package com.caltavik.android.modules.mission.emailandtask;

import com.caltavik.android.util.ErrorHandler;

import io.reactivex.functions.Consumer;

final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Throwable error) {
        ErrorHandler.INSTANCE.logError(error, null);
    }
}
