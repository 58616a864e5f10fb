/*
 * Enumerates error categories; PageErrorEvent reports the chosen constant by name.
 */
package com.caltavik.android.analytics;

public enum ErrorType {
    UPLOAD_ERROR,
    SUBMISSION_ERROR,
    START_SESSION_ERROR,
    PROCESSING_ERROR,
    MISSION_UNKNOWN_ERROR,
    UNKNOWN,
    CONTENT_PLAYER_ERROR,   
}
