/*
 * Progress stages of an accreditation, with NONE as a separate value.
 */
package com.caltavik.android.database.entities.accreditation;

public enum AccreditationState {
    COMPLETED,
    IN_PROGRESS,
    NOT_STARTED,
    NONE
}
