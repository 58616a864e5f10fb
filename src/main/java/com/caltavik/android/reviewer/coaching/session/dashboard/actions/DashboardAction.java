/*
 * Five dashboard actions; DashboardSwitchMap gives every one except REVIEW a case number.
 */
package com.caltavik.android.reviewer.coaching.session.dashboard.actions;

public enum DashboardAction {
    VIEW_OLDER_REVIEWS,
    SCHEDULE_NEXT_SESSION,
    CLOSE_COACHING_SESSION,
    REVIEW,
    SCHEDULE
}
