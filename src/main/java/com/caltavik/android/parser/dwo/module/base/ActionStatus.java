package com.caltavik.android.parser.dwo.module.base;

/**
 * State of a pending entity action (an assessment start or submission) as it goes to the server
 * and is processed there. Rows store the constant's name.
 */
public enum ActionStatus {
    NOT_STARTED,
    ADDED,
    SUBMITTING,
    SUBMITTED,
    SUBMISSION_FAILED,
    PROCESSING,
    PROCESSING_COMPLETE,
    PROCESSING_FAILED,
    CANCEL
}
