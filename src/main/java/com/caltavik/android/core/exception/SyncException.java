/*
 * Unchecked exception that wraps a non-null ErrorResponse, read back through getErrorResponse; the
 * response is kept in its own field, not as the Throwable message or cause.
 */
package com.caltavik.android.core.exception;

import com.caltavik.android.core.beans.error.ErrorResponse;

import kotlin.jvm.internal.Intrinsics;

public final class SyncException extends RuntimeException {
    private final ErrorResponse errorResponse;

    public SyncException(ErrorResponse errorResponse) {
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        this.errorResponse = errorResponse;
    }

    public final ErrorResponse getErrorResponse() {
        return this.errorResponse;
    }

    @Override
    public String toString() {
        return "SyncException(errorResponse=" + this.errorResponse + ")";
    }
}
