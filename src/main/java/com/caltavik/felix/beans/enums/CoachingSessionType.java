/*
 * Two plain constants, SINGLE and MULTIPLE, with no data or parsing.
 */
package com.caltavik.felix.beans.enums;

public enum CoachingSessionType {
    SINGLE,
    MULTIPLE
}
