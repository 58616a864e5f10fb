/*
 * Lists three timer event constants with no fields or behavior of their own.
 */
package com.caltavik.android.modules.entity.details.assessment.state;

public enum AssessmentTimerEvent {
    RESUME_CLICKED, TIME_UP, TIME_UP_ON_SETUP
}
