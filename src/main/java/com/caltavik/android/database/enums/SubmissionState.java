/*
 * Tracks a submission through upload, processing and submit steps, with predicates that say
 * whether a given stage is over.
 */
package com.caltavik.android.database.enums;

public enum SubmissionState {
    ADDED,
    STARTED,
    START_SESSION_FAILED,
    UPLOAD_IN_PROGRESS,
    UPLOAD_COMPLETED,
    UPLOAD_FAILED,
    PROCESSING,
    PROCESSING_COMPLETED,
    PROCESSING_FAILED,
    SUBMITTING,
    SUBMITTED,
    SUBMISSION_FAILED,
    WAITING_FOR_NETWORK,
    CANCELLED;

    public final boolean isError() {
        return this == UPLOAD_FAILED || this == PROCESSING_FAILED || this == SUBMISSION_FAILED || this == CANCELLED;
    }

    /**
     * Every error state counts as done, so a caller waiting on processing also stops on failure;
     * UPLOAD_COMPLETED and PROCESSING still return false.
     */
    public final boolean isProcessingComplete() {
        if (isError() || this == PROCESSING_COMPLETED || this == SUBMITTED || this == SUBMITTING) {
            return true;
        }
        return false;
    }

    public final boolean isUploadComplete() {
        if (isError() || this == UPLOAD_COMPLETED) {
            return true;
        }
        return false;
    }

    /**
     * Same set as isProcessingComplete plus PROCESSING itself, so it turns true as soon as
     * processing has begun.
     */
    public final boolean processingRequestSent() {
        if (isError() || this == PROCESSING || this == PROCESSING_COMPLETED || this == SUBMITTED || this == SUBMITTING) {
            return true;
        }
        return false;
    }
}
