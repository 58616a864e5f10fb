/*
 * Three outcomes a submission upload status check can report back.
 */
package com.caltavik.android.submission.upload;

public enum UploadCheckResult {
    COMPLETED,
    IN_PROGRESS,
    DOES_NOT_EXIST;
}
