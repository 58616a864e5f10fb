/*
 * Conversion outcome; isCompleted is true only for SUCCESS and FAILED.
 */
package com.caltavik.android.uploader.service;

public enum UploadStatus {
    SUCCESS,
    FAILED,
    IN_PROGRESS;

    public final boolean isCompleted() {
        return this == SUCCESS || this == FAILED;
    }
}
