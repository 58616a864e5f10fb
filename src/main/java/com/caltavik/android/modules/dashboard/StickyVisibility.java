/*
 * Two-valued enum, SHOW_STICKY or HIDE_STICKY, with no fields or methods.
 */
package com.caltavik.android.modules.dashboard;

public enum StickyVisibility {
    SHOW_STICKY,
    HIDE_STICKY
}
