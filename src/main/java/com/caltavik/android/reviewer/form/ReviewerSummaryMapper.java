package com.caltavik.android.reviewer.form;

import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSessionSummary;
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData;

import k.b.g;

import p.b.e0.i_2;

/**
 * Passes the wrapped reviewer summary through AnalyticsMapper, so callers receive analytics data
 * in the same wrapper type.
 */
final class ReviewerSummaryMapper<T, R> implements i_2 {
    public static final ReviewerSummaryMapper INSTANCE = new ReviewerSummaryMapper();

    public final g<CoachingAnalyticsData> apply(g<CoachingMissionReviewerSessionSummary> option) {
        return option.e(AnalyticsMapper.INSTANCE);
    }

    @Override
    public Object apply(Object option) {
        return apply((g) option);
    }
}
