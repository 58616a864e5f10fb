package com.caltavik.android.vos.coaching.session;

/**
 * View types of the coaching-sessions dashboard rows.
 */
public enum CoachingViewType {
    SESSION_COUNT,
    ACTIVE_SESSION_ENTITY,
    CLOSED_SESSION_ENTITY,
    SESSION_ACTIVE,
    SESSION_CLOSED
}
