/*
 * Builds the analytics events for the feedback dialog: viewed, closed with a score, and submitted
 * with a score and text. One shared INSTANCE serves all callers, and each call returns a new
 * AnalyticsEvent with its own property map.
 */
package com.caltavik.android.feedback;

import com.caltavik.android.core.analytics.AnalyticsEvent;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackAnalytics {
    public static final FeedbackAnalytics INSTANCE = new FeedbackAnalytics();

    private FeedbackAnalytics() {
    }

    public final AnalyticsEvent feedbackClosedEvent(int score) {
        Map<String, String> map = new HashMap<>();
        // The score is stored as its decimal string, for example 4 becomes "4", because the
        // property map holds only strings.
        map.put("score", String.valueOf(score));
        return new AnalyticsEvent("mobileapp_feedback_closed", map);
    }

    public final AnalyticsEvent feedbackSubmittedEvent(int score, String feedback) {
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        Map<String, String> map = new HashMap<>();
        map.put("score", String.valueOf(score));
        map.put("feedback", feedback);
        return new AnalyticsEvent("mobileapp_feedback_submitted", map);
    }

    public final AnalyticsEvent feedbackViewedEvent() {
        // Passes no property map of its own and relies on AnalyticsEvent's default-argument
        // constructor for the rest.
        return new AnalyticsEvent("mobileapp_feedback_viewed", null, 2, null);
    }
}
