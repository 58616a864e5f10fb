/*
 * Wraps a failed submission step's throwable together with a request id, the raw API error
 * response, an analytics ErrorType and an HTTP status code. Its message is the wrapped throwable's
 * message. A second constructor fills in defaults by bit mask. equals, hashCode and toString all
 * use the same five fields, so two instances with equal fields compare equal and hash alike.
 */
package com.caltavik.android.submission;

import com.caltavik.android.analytics.ErrorType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends Throwable directly rather than Exception, so a catch block for Exception does not catch
 * it.
 */
public final class SubmissionException extends Throwable {
    private final int httpErrorCode;
    private final String requestId;
    private final String apiErrorResponse;
    private final ErrorType errorType;
    private final Throwable cause;

    public SubmissionException(@NotNull Throwable throwable, @Nullable String requestId,
                               @Nullable String apiErrorResponse, @NotNull ErrorType errorType,
                               int httpErrorCode) {
        // The superclass call must come first, so a null throwable fails here with a
        // NullPointerException from getMessage() before the parameter check below runs.
        super(throwable.getMessage());
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        cause = throwable;
        this.requestId = requestId;
        this.apiErrorResponse = apiErrorResponse;
        this.errorType = errorType;
        this.httpErrorCode = httpErrorCode;
    }

    // Applies the default values for the parameters whose bits are set in mask.
    public SubmissionException(Throwable throwable, String requestId, String apiErrorResponse, ErrorType errorType,
                               int httpErrorCode, int mask, DefaultConstructorMarker marker) {
        // Mask value 2 clears requestId, 4 clears apiErrorResponse, 8 selects
        // MISSION_UNKNOWN_ERROR and 16 zeroes httpErrorCode; value 1 is never tested, so throwable
        // is always used. For example, mask 24 keeps both strings but yields MISSION_UNKNOWN_ERROR
        // and code 0.
        this(throwable, (mask & 2) != 0 ? null : requestId, (mask & 4) != 0 ? null : apiErrorResponse,
                (mask & 8) != 0 ? ErrorType.MISSION_UNKNOWN_ERROR : errorType, (mask & 16) != 0 ? 0 : httpErrorCode);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof SubmissionException) {
                SubmissionException that = (SubmissionException) other;
                if (Intrinsics.areEqual(this.cause, that.cause) && Intrinsics.areEqual(this.requestId, that.requestId) && Intrinsics.areEqual(this.apiErrorResponse, that.apiErrorResponse) && Intrinsics.areEqual(this.errorType, that.errorType) && this.httpErrorCode == that.httpErrorCode) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the fields in the same order equals compares them, multiplying the running value by 31
     * before each next field and adding httpErrorCode last; a null field contributes 0.
     */
    public int hashCode() {
        int result = this.cause != null ? this.cause.hashCode() : 0;
        int hash = result * 31;
        String text = this.requestId;
        result = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.apiErrorResponse;
        hash = (result + (text != null ? text.hashCode() : 0)) * 31;
        ErrorType type = this.errorType;
        return (hash + (type != null ? type.hashCode() : 0)) * 31 + this.httpErrorCode;
    }

    @NotNull
    public String toString() {
        return "SubmissionException(throwable=" + this.cause + ", requestId=" + this.requestId + ", apiErrorResponse=" + this.apiErrorResponse + ", errorType=" + this.errorType + ", httpErrorCode=" + this.httpErrorCode + ")";
    }
}
