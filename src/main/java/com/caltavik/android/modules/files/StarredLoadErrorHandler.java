package com.caltavik.android.modules.files;

import com.caltavik.android.util.ErrorHandler;

import s.g0.d.t_2;
import s.z;

/**
 * Same ErrorHandler routing for the star-toggle stream; invoke casts its argument, so a
 * non-Throwable throws ClassCastException.
 */
final class StarredLoadErrorHandler extends s.g0.d.a implements s.g0.c.l_2 {
    public static final StarredLoadErrorHandler INSTANCE = new StarredLoadErrorHandler();

    StarredLoadErrorHandler() {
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
