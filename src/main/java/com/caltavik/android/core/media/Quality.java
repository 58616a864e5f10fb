/*
 * Three quality levels, ordered from LOW to HIGH by declaration.
 */
package com.caltavik.android.core.media;

public enum Quality {
    LOW,
    MID,
    HIGH
}
