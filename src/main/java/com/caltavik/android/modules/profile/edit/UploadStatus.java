/*
 * Upload progress states; NONE gets no case number in the switch tables.
 */
package com.caltavik.android.modules.profile.edit;

public enum UploadStatus {
    IN_PROGRESS,
    DONE,
    ERROR,
    NONE
}
