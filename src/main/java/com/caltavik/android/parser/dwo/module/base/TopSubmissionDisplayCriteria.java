package com.caltavik.android.parser.dwo.module.base;

/**
 * When a mission shows its top submissions: always, after the learner's own submission, never,
 * or not set.
 */
public enum TopSubmissionDisplayCriteria {
    AFTER_SUBMISSION,
    ALWAYS,
    NEVER,
    NONE
}
