package com.caltavik.android.modules.files;

import com.caltavik.android.util.ErrorHandler;

import s.g0.d.t_2;
import s.z;

/**
 * Sends visibility-stream errors to ErrorHandler.handleThrowable, with its String argument left at
 * the default; stateless, so one INSTANCE is shared.
 */
final class SavedThrowableHandler extends s.g0.d.a implements s.g0.c.l_2 {
    public static final SavedThrowableHandler INSTANCE = new SavedThrowableHandler();

    SavedThrowableHandler() {
        super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
    }

    public final void handleError(Throwable th) {
        t_2.g(th, "p1");
        ErrorHandler.handleThrowable$default(th, (String) null, 2, (Object) null);
    }

    @Override
    public Object invoke(Object o) {
        handleError((Throwable) o);
        return z.a;
    }
}
