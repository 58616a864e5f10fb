/*
 * A singleton factory for tab-click analytics events. Each method returns a new event without
 * sending it, so the caller must dispatch it.
 */
package com.caltavik.android.analytics.events;

import com.caltavik.android.core.analytics.AnalyticsEvent;

public final class TabEvents {

    private TabEvents() {}

    public static final TabEvents INSTANCE = new TabEvents();

    public final AnalyticsEvent trackProfileTab() {
        // The trailing 2 and null use the default-argument constructor form, so the parameter map
        // takes its default. The tabs are told apart only by the event name.
        return new AnalyticsEvent("mobileapp_profile_tab_clicked", null, 2, null);
    }

    public final AnalyticsEvent trackHomeTab() {
        return new AnalyticsEvent("mobileapp_home_tab_clicked", null, 2, null);
    }

    public final AnalyticsEvent trackReviewerCoachingTab() {
        return new AnalyticsEvent("mobileapp_reviewer_coaching_review_tab_clicked", null, 2, null);
    }

    public final AnalyticsEvent trackReviewerMissionTab() {
        return new AnalyticsEvent("mobileapp_reviewer_mission_review_tab_clicked", null, 2, null);
    }

    public final AnalyticsEvent trackFilesTab() {
        return new AnalyticsEvent("mobileapp_files_tab_clicked", null, 2, null);
    }

    public final AnalyticsEvent trackSeriesTab() {
        return new AnalyticsEvent("mobileapp_series_tab_clicked", null, 2, null);
    }

    public final AnalyticsEvent trackPerformanceTab() {
        return new AnalyticsEvent("mobileapp_performance_tab_clicked", null, 2, null);
    }
}
