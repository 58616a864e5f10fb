/*
 * Three signals that show or hide the filter button or hide the refresh view.
 */
package com.caltavik.android.reviewer.base;

public enum ReviewerUiEvent {
    HIDE_FILTER_BUTTON, SHOW_FILTER_BUTTON, HIDE_REFRESH_VIEW
}
