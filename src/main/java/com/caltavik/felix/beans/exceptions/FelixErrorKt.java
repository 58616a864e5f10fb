/*
 * Converts any throwable into a FelixError, taking the code from a NetworkException and using
 * UNKNOWN otherwise; data is always null.
 */
package com.caltavik.felix.beans.exceptions;

import com.caltavik.felix.beans.error.ErrorCodes;
import com.caltavik.felix.beans.error.NetworkException;

import kotlin.jvm.internal.Intrinsics;

public final class FelixErrorKt {
    public static final FelixError toFelixError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "$this$toFelixError");
        if (!(throwable instanceof NetworkException)) {
            return new FelixError(ErrorCodes.UNKNOWN, throwable, null);
        }
        // The NetworkException's own cause is stored rather than the exception itself, so its
        // message and user state are not carried over.
        return new FelixError(((NetworkException) throwable).getErrorCode(), throwable.getCause(), null);
    }
}
