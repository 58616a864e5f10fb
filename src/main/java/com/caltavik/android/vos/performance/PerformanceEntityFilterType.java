package com.caltavik.android.vos.performance;

/**
 * Which entities the performance screen's paged list shows: ALL, or one of the seven completed
 * filters. The filter values store these constant names and the fragment reads them back with
 * valueOf.
 */
public enum PerformanceEntityFilterType {
    ALL,
    ALL_COMPLETED_MODULE,
    MODULES_WITH_CERTIFICATE,
    COMPLETED_COURSE,
    COMPLETED_UPDATE,
    COMPLETED_ASSESSMENT,
    COMPLETED_MISSION,
    COMPLETED_COACHING
}
