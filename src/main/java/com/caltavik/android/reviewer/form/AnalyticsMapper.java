/*
 * A one-argument Kotlin function that wraps a reviewer session summary into CoachingAnalyticsData.
 * ReviewerSummaryMapper uses it through the INSTANCE singleton.
 */
package com.caltavik.android.reviewer.form;

import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSessionSummary;
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AnalyticsMapper extends Lambda<CoachingAnalyticsData> implements Function1<CoachingMissionReviewerSessionSummary, CoachingAnalyticsData> {
    public static final AnalyticsMapper INSTANCE = new AnalyticsMapper();

    AnalyticsMapper() {
        // The 1 passed to Lambda is the function's arity and matches the single invoke parameter.
        super(1);
    }

    @Override
    public final CoachingAnalyticsData invoke(CoachingMissionReviewerSessionSummary coachingMissionReviewerSessionSummary) {
        // The second constructor argument is always an empty string, so only the summary varies
        // between results.
        return new CoachingAnalyticsData(coachingMissionReviewerSessionSummary, "");
    }
}
