/*
 * Four plain constants for dashboard ordering, with no data or parsing.
 */
package com.caltavik.felix.beans.enums;

public enum DashboardSortOrder {
    OLDEST_REVIEW,
    RECENT_REVIEW,
    A_Z,
    Z_A
}
