/*
 * Two-value enum, ACCESSIBLE or OPEN, with no data or behavior.
 */
package com.caltavik.android.database.enums;

public enum ContentAssignmentType {
    ACCESSIBLE,
    OPEN
}
