/*
 * Three plain constants, NOT_STARTED to COMPLETED, with no data or parsing.
 */
package com.caltavik.felix.beans.enums;

public enum MediaState {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED
}
