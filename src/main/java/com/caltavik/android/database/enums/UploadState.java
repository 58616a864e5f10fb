package com.caltavik.android.database.enums;

/** Values stored by name in the local database (see its converter). */
public enum UploadState {
    UPLOAD_STARTED,
    UPLOAD_COMPLETED,
    COMPLETED,
    FAILED;
}
