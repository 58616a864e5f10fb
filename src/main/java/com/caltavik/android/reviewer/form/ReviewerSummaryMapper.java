/*
 * Lifts AnalyticsMapper over an Option. A present summary becomes present analytics data, and an
 * empty Option stays empty without the mapper running.
 */
package com.caltavik.android.reviewer.form;

import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSessionSummary;
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData;

import arrow.core.Option;

import io.reactivex.functions.Function;

final class ReviewerSummaryMapper<T, R> implements Function {
    public static final ReviewerSummaryMapper INSTANCE = new ReviewerSummaryMapper();

    public final Option<CoachingAnalyticsData> apply(Option<CoachingMissionReviewerSessionSummary> option) {
        return option.map(AnalyticsMapper.INSTANCE);
    }

    @Override
    public Object apply(Object option) {
        // The raw cast means that any argument other than an Option fails with ClassCastException.
        return apply((Option) option);
    }
}
