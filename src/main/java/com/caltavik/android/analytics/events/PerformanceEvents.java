/*
 * Builds, without sending, the single event recorded when the performance overview page is viewed.
 */
package com.caltavik.android.analytics.events;

import com.caltavik.android.core.analytics.AnalyticsEvent;

public final class PerformanceEvents {
    public static final PerformanceEvents INSTANCE = new PerformanceEvents();

    private PerformanceEvents() {
    }

    public final AnalyticsEvent performanceOverviewPageViewed() {
        return new AnalyticsEvent("mobileapp_performance_overview_page_viewed", null, 2, null);
    }
}
