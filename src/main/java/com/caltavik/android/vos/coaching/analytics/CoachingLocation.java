package com.caltavik.android.vos.coaching.analytics;

/**
 * Where a coaching analytics event was raised; its name() is sent as the event's "location".
 */
public enum CoachingLocation {
    COACHING_DETAIL
}
