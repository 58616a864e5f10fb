/*
 * Enumerates the error codes held by NetworkException and FelixError, and maps a name string to a
 * constant, falling back to UNKNOWN. The static from forwards to a Companion instance that is
 * created when the enum is initialised.
 */
package com.caltavik.felix.beans.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ErrorCodes {
    UNKNOWN,
    APP_UPGRADE,
    APP_DOWN,
    REQUEST_TIME_OUT,
    INTERNAL_SERVER_ERROR,
    UNABLE_TO_REACH_SERVER,
    INVALID_JSON_BODY,
    INVALID_REQUEST,
    INVALID_URL,
    DATA_PARSING_ERROR,
    DATABASE_ERROR,
    ACCESS_DENIED,
    TEMPORARY_LOGIN_DISABLED,
    INVALID_AUTHENTICATION,
    MISSING_REFRESH_TOKEN,
    EXPIRED_REFRESH_TOKEN,
    NO_USER,
    DEACTIVATED_USER,
    USER_UN_AUTHENTICATED,
    USER_NOT_AUTHORISED,
    USER_NOT_ACTIVATED,
    NO_LEARNER,
    INVALID_LEARNER_STATE,
    DEACTIVATED_LEARNER,
    LEARNER_NOT_AUTHORISED,
    NO_ENTITY_LEARNER,
    DEACTIVATED_ENTITY_LEARNER,
    GAMIFICATION_ENTITY_LOCKED,
    INVALID_REATTEMPT_VERSION,
    ADMIN_RESET_PROGRESS,
    REVIEWER_REDO_SUBMISSION,
    MACHINE_REDO_SUBMISSION,
    REVIEWER_NOT_ASSOCIATED,
    SESSION_STATE_NOT_SUBMITTED_OR_COMPLETED,
    NO_RECORD_FOUND,
    NO_SESSION_FOUND;

    /**
     * Built through the marker constructor, because the no-argument constructor is private.
     */
    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion methods, for the Kotlin callers' ErrorCodes.method(...) calls.
    public static ErrorCodes from(String findValue) {
        return Companion.from(findValue);
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ErrorCodes from(String findValue) {
            Intrinsics.checkNotNullParameter(findValue, "findValue");
            ErrorCodes errorCodes = null;
            for (ErrorCodes errorCodes2 : ErrorCodes.values()) {
                if (Intrinsics.areEqual(errorCodes2.name(), findValue)) {
                    errorCodes = errorCodes2;
                    break;
                }
            }
            // The loop compares each name() with the input exactly and stops at the first hit. An
            // unknown or differently cased string, such as "access_denied", gives UNKNOWN, so a
            // non-null input never gets null back; a null input throws from the parameter check
            // instead.
            return errorCodes == null ? ErrorCodes.UNKNOWN : errorCodes;
        }
    }
}
