package com.caltavik.android.modules.files;

import com.caltavik.android.util.ErrorHandler;

import s.g0.d.t_2;
import s.z;

/**
 * Sends errors from the visibility stream to ErrorHandler.handleThrowable, leaving its String
 * argument at the default; stateless, so one INSTANCE is shared.
 */
final class StarredThrowableHandler extends s.g0.d.a implements s.g0.c.l_2 {
    public static final StarredThrowableHandler INSTANCE = new StarredThrowableHandler();

    StarredThrowableHandler() {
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
