/*
 * The states a permission can be in, as PermissionStateChange records them.
 */
package com.caltavik.android.util;

public enum PermissionState {
    GRANTED,
    DENY,
    NEVER_ASK;

}
