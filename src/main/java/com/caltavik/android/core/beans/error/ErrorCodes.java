/*
 * Lists the error codes the app can report, and maps a code string to its constant through
 * Companion.from. The lookup matches the string against each constant's name. Null or unmatched
 * input falls back to UNKNOWN, so callers always get a constant, never null or an exception. The
 * constants hold no data of their own; only their names matter to the lookup.
 */
package com.caltavik.android.core.beans.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ErrorCodes {
    UNKNOWN,
    APP_UPGRADE,
    ACCESS_DENIED,
    NO_INTERNET,
    INVALID_URL,
    INTERNAL_SERVER_ERROR,
    INVALID_SSO_TYPE,
    PASSWORD_MISMATCH,
    RESTRICTED_LEARNING_SITE,
    NO_USER,
    DEACTIVATED_USER,
    ALREADY_REGISTERED,
    MISSING_EMAIL,
    MISSING_PASSWORD,
    MISSING_DEVICEID,
    MISSING_COMPANY,
    MISSING_USERID,
    MISSING_REFRESH_TOKEN,
    EXPIRED_REFRESH_TOKEN,
    INCORRECT_EMAIL_PASSWORD,
    INCORRECT_CURRENT_PASSWORD,
    PASSWORD_NOT_SET,
    DOMAIN_NOT_ALLOWED,
    INVALID_AUTHENTICATION,
    NO_LEARNER,
    INVALID_LEARNER_STATE,
    DEACTIVATED_LEARNER,
    USER_NOT_ACTIVATED,
    TEMPORARY_LOGIN_DISABLED,
    NO_ENTITY,
    STALE_ENTITY,
    NO_ENTITY_LEARNER,
    DEACTIVATED_ENTITY_LEARNER,
    ENTITY_LEARNER_EXPIRED,
    GAMIFICATION_ENTITY_LOCKED,
    INVALID_REATTEMPT_VERSION,

    SERIES_LOCKED,
    ERROR_GETTING_SERIES_LIST,
    ERROR_GETTING_LEARNING_OBJECTS,
    ERROR_GETTING_LEARNING_OBJECT,
    ERROR_UPDATING_LEARNING_OBJECT,
    LEARNING_OBJECT_NOT_FOUND,
    INVALID_LEARNING_OBJECT_TYPE,
    INVALID_JSON_BODY,
    MISSING_MEDIA_ID,
    MEDIA_NOT_FOUND,
    INVALID_USER_STATE,
    AUTHENTICATION_NOT_FOUND,
    UNABLE_TO_SEND_MAIL,
    COMPANY_NOT_FOUND,
    INVALID_PAYLOAD,
    LOGIN_FAILED,
    LOGIN_METHODS_NULL,
    INVALID_GOOGLE_CODE,
    INVALID_SAML_RESPONSE,
    INVALID_SIMPLESSO_RESPONSE,
    INVALID_APIKEY_SIMPLESSO,
    INVALID_JWT_RESPONSE,
    USER_NOT_AUTHORISED,

    ERROR_FETCHING_USER,
    ERROR_ADDING_USER,
    ERROR_ACTIVATING_USER,
    ERROR_FETCHING_LEARNER,
    LEARNER_NOT_AUTHORISED,
    ERROR_ADDING_LEARNER,
    ERROR_ACTIVATING_LEARNER,
    ERROR_CREATING_SESSION,
    SSO_TYPE_NULL,
    INVALID_REQUEST,
    RESOURCE_NOT_FOUND,
    EMPTY_ERROR_RESPONSE,
    ACTIVATION_LINK_ALREADY_USED,
    UNABLE_TO_REACH_SERVER,
    SESSION_CANCELED,
    LEARNER_NOT_ENROLLED,
    ATTENDANCE_ALREADY_MARKED,

    //Self Check in errors.
    SELF_CHECKIN_NOT_ACTIVATED,
    SELF_CHECKIN_TIME_WINDOW_NOT_ACTIVE,
    SELF_CHECKIN_TIME_WINDOW_NOT_STARTED,
    SELF_CHECKIN_TIME_WINDOW_EXPIRED,
    NO_ENROLLED_SESSION,
    NO_MATCHING_ENROLLED_SESSION,
    SELF_CHECKIN_TIME_EXPIRED,
    SELF_CHECKIN_CODE_WRONG,

    USER_UN_AUTHENTICATED,
    CLIENT_ASSET_VERSION_IS_GREATER,
    CLIENT_ASSET_VERSION_IS_LOWER,
    APP_DOWN;

    /**
     * Single holder of the lookup, reached from Java as ErrorCodes.Companion.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes Kotlin's DefaultConstructorMarker only to tell it apart from the private
         * no-argument constructor; the argument is ignored, and the static field passes null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Scans values() in declaration order and returns the constant whose name equals the
         * string exactly, case included: from("NO_USER") gives NO_USER, while from("no_user")
         * gives UNKNOWN.
         */
        public final ErrorCodes from(String errorCode) {
            ErrorCodes found;
            ErrorCodes result;
            if (errorCode == null) {
                return ErrorCodes.UNKNOWN;
            }
            ErrorCodes[] codes = ErrorCodes.values();
            int index = 0;
            while (true) {
                if (index >= codes.length) {
                    // Reaching the end of the array leaves found null, which marks that nothing
                    // matched.
                    found = null;
                    break;
                }
                found = codes[index];
                if (Intrinsics.areEqual(found.name(), errorCode)) {
                    break;
                }
                index++;
            }
            // Unmatched strings map to UNKNOWN instead of throwing as Enum.valueOf would.
            if (found == null) {
                result = ErrorCodes.UNKNOWN;
            } else {
                result = found;
            }
            return result;
        }
    }
}
