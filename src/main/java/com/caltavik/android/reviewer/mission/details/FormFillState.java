/*
 * Two-state enum marking whether a form is unfilled or filled.
 */
package com.caltavik.android.reviewer.mission.details;

public enum FormFillState {
    UNFILLED,
    FILLED;
}
