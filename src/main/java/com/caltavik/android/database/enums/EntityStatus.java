/*
 * Coarse progress status. isCompleted counts only COMPLETED and TIMEDOUT, while
 * isCompletedWithSubmission also counts SUBMITTED and SUBMITTED_ON_TIMEOUT.
 */
package com.caltavik.android.database.enums;

public enum EntityStatus {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED,
    TIMEDOUT,
    SUBMITTED,
    SUBMITTED_ON_TIMEOUT,
    UNKNOWN;

    public final boolean isCompleted() {
        return equals(COMPLETED) || equals(TIMEDOUT);
    }

    public final boolean isCompletedWithSubmission() {
        return equals(COMPLETED) || equals(TIMEDOUT) || equals(SUBMITTED_ON_TIMEOUT) || equals(SUBMITTED);
    }
}
