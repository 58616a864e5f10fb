/*
 * Three plain constants for form modes, with no data or parsing.
 */
package com.caltavik.felix.beans.enums;

public enum FormMode {
    EDIT,
    VIEW,
    VIEW_OFFLINE_SUBMITTED
}
