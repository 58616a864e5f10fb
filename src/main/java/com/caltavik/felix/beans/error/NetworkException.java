/*
 * An exception carrying an ErrorCodes value, an optional message and an optional UserState, with
 * the wrapped throwable kept as its cause. The message is also passed to Exception, so getMessage
 * and getErrorMessage return the same text.
 */
package com.caltavik.felix.beans.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class NetworkException extends Exception {
    private final ErrorCodes errorCode;
    private final String errorMessage;
    private final UserState userState;

    public NetworkException(ErrorCodes errorCode, String errorMessage, UserState userState, Throwable cause) {
        super(errorMessage, cause);
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.userState = userState;
    }
    /**
     * Default-argument constructor. Bit 1 of mask replaces errorCode with UNKNOWN, bit 2 nulls
     * errorMessage and bit 4 nulls userState, so mask 6 keeps the code but drops the message and
     * state. A non-null cause is still required.
     */
    public /* synthetic */ NetworkException(ErrorCodes errorCodes, String errorMessage, UserState userState, Throwable cause, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? ErrorCodes.UNKNOWN : errorCodes, (mask & 2) != 0 ? null : errorMessage, (mask & 4) != 0 ? null : userState, cause);
    }

    public static /* synthetic */ void getErrorCode$annotations() {
    }

    public static /* synthetic */ void getErrorMessage$annotations() {
    }

    public final ErrorCodes getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final UserState getUserState() {
        return this.userState;
    }

    @Override // java.lang.Throwable
    public String toString() {
        Throwable cause = getCause();
        return "[ErrorCode - " + this.errorCode + "] [Error Message - " + this.errorMessage + "] " + "[userState - " + this.userState + ']' + "[Message]-  " + (cause != null ? cause.getMessage() : null);
    }
}
