package com.caltavik.android.modules.dashboard;

/**
 * Whether the dashboard's no-internet sticky is shown: SHOW_STICKY while offline, HIDE_STICKY
 * while connected.
 */
public enum StickyState {
    SHOW_STICKY,
    HIDE_STICKY
}
