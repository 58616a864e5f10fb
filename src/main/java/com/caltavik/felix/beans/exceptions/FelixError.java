/*
 * Value object describing an error by its ErrorCodes value, an optional cause and optional extra
 * data. FelixErrorKt.toFelixError builds one from any throwable.
 */
package com.caltavik.felix.beans.exceptions;

import com.caltavik.felix.beans.error.ErrorCodes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FelixError {
    private final ErrorCodes code;
    private final Throwable cause;
    private final Object data;

    public FelixError(ErrorCodes errorCodes, Throwable cause, Object data) {
        Intrinsics.checkNotNullParameter(errorCodes, "code");
        this.code = errorCodes;
        this.cause = cause;
        this.data = data;
    }
    /**
     * Only bits 2 and 4 of mask apply, nulling cause and data; code has no default here and must
     * always be given.
     */
    public /* synthetic */ FelixError(ErrorCodes errorCodes, Throwable cause, Object data, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(errorCodes, (mask & 2) != 0 ? null : cause, (mask & 4) != 0 ? null : data);
    }

    public final Throwable getCause() {
        return this.cause;
    }

    public final ErrorCodes getCode() {
        return this.code;
    }

    public final Object getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // Produces text such as "Error code -UNKNOWN and exception null" when there is no cause.
        // Only the cause's message is shown, not its type.
        StringBuilder builder = new StringBuilder("Error code -");
        builder.append(this.code);
        builder.append(" and exception ");
        Throwable cause = this.cause;
        builder.append(cause != null ? cause.getMessage() : null);
        return builder.toString();
    }
}
