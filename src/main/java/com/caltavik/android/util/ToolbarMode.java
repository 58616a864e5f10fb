/*
 * Requested toolbar display actions: hiding, showing, or entering, leaving or toggling fullscreen.
 */
package com.caltavik.android.util;

public enum  ToolbarMode {
    HIDE_TOOLBAR,
    SHOW_TOOLBAR,
    SHOW_FULLSCREEN,
    HIDE_FULLSCREEN,
    TOGGLE_FULLSCREEN;
}
