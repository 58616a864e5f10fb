/*
 * Unchecked exception carrying a required ErrorCodes value and an optional message.
 */
package com.caltavik.android.core.exception;

import com.caltavik.android.core.beans.error.ErrorCodes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CoreException extends RuntimeException {
    private ErrorCodes errorCode;
    private String message;

    public CoreException(ErrorCodes errorCode, String message) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * Kotlin default-argument bridge: if bit 2 of defaultsMask is set, the passed message is
     * ignored and null is stored.
     */
    public CoreException(ErrorCodes errorCode, String message, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(errorCode, (defaultsMask & 2) != 0 ? null : message);
    }

    public final ErrorCodes getErrorCode() {
        return this.errorCode;
    }

    /**
     * Neither constructor passes the message to RuntimeException, so Throwable.getMessage()
     * returns null; this getter is how the message is read.
     */
    public final String getErrorMessage() {
        return this.message;
    }
}
