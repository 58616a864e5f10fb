/*
 * Turns failures into ScreenError values for display. A Throwable is first unwrapped if it is a
 * plain RuntimeException with a cause, then handed to the shared ErrorMapper instance to get an
 * ErrorResponse, whose error code a switch maps to a ScreenError. toErrorResponse follows the same
 * unwrap-and-map path but stops before the switch, for callers that need the raw response. Nearly
 * every branch returns a shared singleton; only the account-state branch builds a new object.
 */
package com.caltavik.android.exceptions;

import com.caltavik.android.core.beans.UserState;
import com.caltavik.android.core.beans.error.ErrorResponse;
import com.caltavik.android.core.support.ErrorMapper;
import com.caltavik.android.error.AccountDeactivated;
import com.caltavik.android.error.AccountDeactivatedBasic;
import com.caltavik.android.error.AppUpgradeError;
import com.caltavik.android.error.AuthenticationRequiredError;
import com.caltavik.android.error.CheckinAlreadyMarked;
import com.caltavik.android.error.CheckinCodeWrongError;
import com.caltavik.android.error.CheckinExpiredError;
import com.caltavik.android.error.CheckinNoEnrolledSessionError;
import com.caltavik.android.error.CheckinNoMatchingSessionError;
import com.caltavik.android.error.CheckinNotActivatedError;
import com.caltavik.android.error.CheckinNotEnrolledError;
import com.caltavik.android.error.CheckinSessionCancelledError;
import com.caltavik.android.error.CheckinTimeWindowExpiredError;
import com.caltavik.android.error.CheckinTimeWindowNotActiveError;
import com.caltavik.android.error.CheckinTimeWindowNotStartedError;
import com.caltavik.android.error.CompanyUrlNotFound;
import com.caltavik.android.error.IncorrectCurrentPasswordError;
import com.caltavik.android.error.IncorrectEmailOrPasswordError;
import com.caltavik.android.error.IncorrectLoginCredentialsError;
import com.caltavik.android.error.InvalidApiKeySimpleSso;
import com.caltavik.android.error.InvalidCompanyUrlNoData;
import com.caltavik.android.error.InvalidGoogleCodeError;
import com.caltavik.android.error.LearnerNotAuthorised;
import com.caltavik.android.error.LearnerNotAuthorisedError;
import com.caltavik.android.error.LearnerNotAuthorisedNoticeError;
import com.caltavik.android.error.LearnerRemovedError;
import com.caltavik.android.error.LinkExpired;
import com.caltavik.android.error.LoNotSupportedError;
import com.caltavik.android.error.LoNotSupportedLearnerRemovedError;
import com.caltavik.android.error.LockedModuleError;
import com.caltavik.android.error.LockedModuleMessageError;
import com.caltavik.android.error.LoginFailedError;
import com.caltavik.android.error.NoInternet;
import com.caltavik.android.error.ScheduledMaintenanceError;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.error.UnexpectedErrorInvalidPayload;
import com.caltavik.android.error.UnexpectedErrorBasic;
import com.caltavik.android.error.UnexpectedErrorNoData;
import com.caltavik.android.error.UnexpectedErrorPlain;
import com.caltavik.android.error.UnexpectedErrorRetryCloud;
import com.caltavik.android.error.UnstableInternetConnection;
import com.caltavik.android.error.UserNotRegisteredError;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields; every method is static and reaches the mapper through
 * ErrorMapper.Companion.getInstance() on each call.
 */
public final class ExceptionExtKt {
    /**
     * Reads only the error code, plus the user state for two codes. The switch is on an enum, so a
     * null code throws NullPointerException before any case is tried.
     */
    public static final ScreenError toError(ErrorResponse errorResponse) {
        switch (errorResponse.getErrorCode()) {
            case CLIENT_ASSET_VERSION_IS_GREATER:
            case CLIENT_ASSET_VERSION_IS_LOWER:
            case UNKNOWN:
            case INVALID_LEARNER_STATE:
            case NO_ENTITY:
            case STALE_ENTITY:
            case ERROR_GETTING_SERIES_LIST:
            case ERROR_GETTING_LEARNING_OBJECTS:
            case ERROR_GETTING_LEARNING_OBJECT:
            case ERROR_UPDATING_LEARNING_OBJECT:
            case LEARNING_OBJECT_NOT_FOUND:
            case INVALID_LEARNING_OBJECT_TYPE:
            case MISSING_MEDIA_ID:
            case MEDIA_NOT_FOUND:
            case AUTHENTICATION_NOT_FOUND:
            case USER_UN_AUTHENTICATED:
            case UNABLE_TO_SEND_MAIL:
            case RESTRICTED_LEARNING_SITE:
            case MISSING_COMPANY:
            case MISSING_USERID:
            case PASSWORD_NOT_SET:
            case MISSING_EMAIL:
            case MISSING_PASSWORD:
            case MISSING_DEVICEID:
            case ALREADY_REGISTERED:
            case USER_NOT_ACTIVATED:
            case PASSWORD_MISMATCH:
                // Content, media, registration and missing-field codes all fall through to this
                // one retry error, so the screen cannot tell them apart; a code that needs its own
                // message must get its own case above this group.
                return UnexpectedErrorRetryCloud.INSTANCE;
            case RESOURCE_NOT_FOUND:
            case INVALID_REQUEST:
            case EMPTY_ERROR_RESPONSE:
            case INTERNAL_SERVER_ERROR:
                // Missing resources, bad requests, empty responses and server failures share one
                // no-data error.
                return UnexpectedErrorNoData.INSTANCE;
            case INVALID_URL:
                return InvalidCompanyUrlNoData.INSTANCE;
            case INVALID_PAYLOAD:
            case INVALID_JSON_BODY:
                // Both malformed-body codes map to the same payload error.
                return UnexpectedErrorInvalidPayload.INSTANCE;
            case INVALID_AUTHENTICATION:
            case EXPIRED_REFRESH_TOKEN:
            case MISSING_REFRESH_TOKEN:
                // Token and authentication failures share AuthenticationRequiredError, kept apart
                // from the account-level denials in the next group.
                return AuthenticationRequiredError.INSTANCE;
            case DEACTIVATED_LEARNER:
            case LEARNER_NOT_AUTHORISED:
            case NO_LEARNER:
            case DEACTIVATED_USER:
            case ACCESS_DENIED:
                // Deactivated, missing or denied learners and users all map to this single error.
                return LearnerNotAuthorisedError.INSTANCE;
            case DOMAIN_NOT_ALLOWED:
                // DOMAIN_NOT_ALLOWED gets its own type, separate from the
                // LearnerNotAuthorisedError group just above.
                return LearnerNotAuthorised.INSTANCE;
            case ERROR_ACTIVATING_LEARNER:
                return UnexpectedErrorBasic.INSTANCE;
            case NO_INTERNET:
                return NoInternet.INSTANCE;
            case NO_USER:
                // Some error types expose a lowercase instance field and others INSTANCE; each
                // return must use the name its target class declares.
                return UserNotRegisteredError.instance;
            case INCORRECT_EMAIL_PASSWORD:
                return IncorrectLoginCredentialsError.instance;
            case INVALID_USER_STATE:
            case TEMPORARY_LOGIN_DISABLED:
                // A null user state becomes UserState.UNKNOWN, so AccountDeactivated never
                // receives null; for example, a TEMPORARY_LOGIN_DISABLED response with no state
                // yields AccountDeactivated(UNKNOWN).
                UserState userState = errorResponse.getUserState();
                if (userState == null) {
                    userState = UserState.UNKNOWN;
                }
                // A new object on each call, because it carries the state taken from this
                // particular response.
                return new AccountDeactivated(userState);
            case ERROR_CREATING_SESSION:
                return UnexpectedErrorPlain.INSTANCE;
            case LOGIN_FAILED:
                return LoginFailedError.INSTANCE;
            case COMPANY_NOT_FOUND:
                return CompanyUrlNotFound.INSTANCE;
            case APP_UPGRADE:
                return AppUpgradeError.instance;
            case SSO_TYPE_NULL:
            case LOGIN_METHODS_NULL:
            case INVALID_SSO_TYPE:
            case INVALID_GOOGLE_CODE:
                // Missing or invalid SSO type, missing login methods and a bad Google code all
                // share InvalidGoogleCodeError.
                return InvalidGoogleCodeError.INSTANCE;
            case INVALID_SAML_RESPONSE:
            case INVALID_JWT_RESPONSE:
            case INVALID_SIMPLESSO_RESPONSE:
                // Rejected SAML, JWT and simple SSO responses are all shown as an
                // email-or-password error.
                return IncorrectEmailOrPasswordError.INSTANCE;
            case INVALID_APIKEY_SIMPLESSO:
                return InvalidApiKeySimpleSso.INSTANCE;
            case USER_NOT_AUTHORISED:
                return LearnerNotAuthorisedNoticeError.INSTANCE;
            case ERROR_ADDING_USER:
            case ERROR_FETCHING_USER:
            case ERROR_ACTIVATING_USER:
            case ERROR_FETCHING_LEARNER:
            case ERROR_ADDING_LEARNER:
                // Failures to add, fetch or activate a user or learner share
                // AccountDeactivatedBasic.
                return AccountDeactivatedBasic.INSTANCE;
            case ACTIVATION_LINK_ALREADY_USED:
                return LinkExpired.INSTANCE;
            case INCORRECT_CURRENT_PASSWORD:
                return IncorrectCurrentPasswordError.instance;
            case ENTITY_LEARNER_EXPIRED:
            case NO_ENTITY_LEARNER:
                return LoNotSupportedLearnerRemovedError.instance;
            case DEACTIVATED_ENTITY_LEARNER:
                return LoNotSupportedError.instance;
            case GAMIFICATION_ENTITY_LOCKED:
                return LockedModuleError.instance;
            case INVALID_REATTEMPT_VERSION:
                return LearnerRemovedError.instance;
            case SERIES_LOCKED:
                return LockedModuleMessageError.instance;
            // Each self-checkin and attendance code below has its own error type, one case per
            // code.
            case SESSION_CANCELED:
                return CheckinSessionCancelledError.INSTANCE;
            case LEARNER_NOT_ENROLLED:
                return CheckinNotEnrolledError.INSTANCE;
            case SELF_CHECKIN_NOT_ACTIVATED:
                return CheckinNotActivatedError.INSTANCE;
            case SELF_CHECKIN_TIME_EXPIRED:
                return CheckinExpiredError.INSTANCE;
            case SELF_CHECKIN_TIME_WINDOW_NOT_ACTIVE:
                return CheckinTimeWindowNotActiveError.INSTANCE;
            case SELF_CHECKIN_TIME_WINDOW_NOT_STARTED:
                return CheckinTimeWindowNotStartedError.INSTANCE;
            case SELF_CHECKIN_TIME_WINDOW_EXPIRED:
                return CheckinTimeWindowExpiredError.INSTANCE;
            case ATTENDANCE_ALREADY_MARKED:
                return CheckinAlreadyMarked.INSTANCE;
            case NO_MATCHING_ENROLLED_SESSION:
                return CheckinNoMatchingSessionError.INSTANCE;
            case NO_ENROLLED_SESSION:
                return CheckinNoEnrolledSessionError.INSTANCE;
            case SELF_CHECKIN_CODE_WRONG:
                return CheckinCodeWrongError.INSTANCE;
            case UNABLE_TO_REACH_SERVER:
                // UNABLE_TO_REACH_SERVER is kept separate from NO_INTERNET above.
                return UnstableInternetConnection.INSTANCE;
            case APP_DOWN:
                return ScheduledMaintenanceError.instance;
            // Any code without a case, such as a newly added enum constant, throws
            // NoWhenBranchMatchedException instead of falling back to a generic error, and
            // toError(Throwable) passes that exception on to its caller.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // A bare RuntimeException that wraps another throwable is unwrapped to its cause.
    private static final Throwable transformThrowable(Throwable throwable) {
        // The class check is exact: RuntimeException(cause = IOException) yields the IOException,
        // while a subclass such as IllegalStateException with a cause is kept whole, and a
        // RuntimeException with no cause is returned unchanged.
        return (!Intrinsics.areEqual(throwable.getClass(), RuntimeException.class) || throwable.getCause() == null) ? throwable : throwable.getCause();
    }

    /**
     * Unwraps, converts through ErrorMapper, then maps the code, so the same exception always
     * yields the same ScreenError, and any exception thrown by the mapper or by the code switch
     * reaches the caller.
     */
    public static final ScreenError toError(Throwable throwable) {
        return toError(ErrorMapper.Companion.getInstance().toErrorResponse(transformThrowable(throwable)));
    }

    /**
     * Same unwrap and mapper step as toError(Throwable), returning the ErrorResponse without
     * choosing a ScreenError.
     */
    public static final ErrorResponse toErrorResponse(Throwable throwable) {
        return ErrorMapper.Companion.getInstance().toErrorResponse(transformThrowable(throwable));
    }
}
