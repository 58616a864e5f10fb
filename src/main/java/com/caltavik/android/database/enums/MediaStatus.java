/*
 * Lists the processing states of an uploaded media item.
 */
package com.caltavik.android.database.enums;

public enum MediaStatus {
    SUCCESS,
    UPLOADING,
    PROCESSING,
    FAILED,
    COPYING,
    PUBLISHABLE_PROCESSED,
    PUBLISHABLE_PROCESSED_MP4ALL,
    COPYING_AND_PROCESSED,
    COPYIED_AND_PROCESSING,
    IN_MIGRATION,
    PUBLISHABLE_PROCESSED_BUT_FULLCONVERT_FAILED,
    IN_CREATION,
    DELETED;

    /**
     * SUCCESS, FAILED, PUBLISHABLE_PROCESSED and PUBLISHABLE_PROCESSED_BUT_FULLCONVERT_FAILED
     * count as finished, so a failure counts as complete; every other state, DELETED included,
     * returns false.
     */
    public final boolean isCompleteted() {
        if (!(this == SUCCESS || this == FAILED || this == PUBLISHABLE_PROCESSED || this == PUBLISHABLE_PROCESSED_BUT_FULLCONVERT_FAILED)) {
            return false;
        }
        return true;
    }
}
