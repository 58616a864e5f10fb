/*
 * Row mapper for the latestReviewerSessionSummary query that builds a ReviewMetaData from the six
 * selected columns, including the two score columns.
 */
package com.caltavik.felix.datasource.local.reviewer.details.mission;

import com.caltavik.felix.beans.enity.ReviewMetaData;
import com.caltavik.felix.beans.enums.ReviewerState;

import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReviewerMissionDetailsLocalDatasource$getReviewMetaData$1$1 extends Lambda implements Function6 {
    /**
     * A single stateless instance is reused for every query call.
     */
    public static final ReviewerMissionDetailsLocalDatasource$getReviewMetaData$1$1 INSTANCE = new ReviewerMissionDetailsLocalDatasource$getReviewMetaData$1$1();

    ReviewerMissionDetailsLocalDatasource$getReviewMetaData$1$1() {
        super(6);
    }

    public final ReviewMetaData invoke(String userId, String reviewerId, String entityId, int overallScore, int maxScore, ReviewerState state) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(state, "reviewerState");
        // The constructor takes reviewerId, entityId and userId in a different order from the
        // columns, and maxScore before overallScore. The sixth argument is always null.
        return new ReviewMetaData(reviewerId, entityId, userId, Integer.valueOf(maxScore), Integer.valueOf(overallScore), null, state);
    }

    @Override
    public Object invoke(Object userId, Object reviewerId, Object entityId, Object overallScore, Object maxScore, Object state) {
        // The untyped Function6 entry point casts each column and unboxes both scores from any
        // Number. A null or non-numeric score therefore fails with an exception instead of
        // producing a ReviewMetaData.
        return invoke((String) userId, (String) reviewerId, (String) entityId, ((Number) overallScore).intValue(), ((Number) maxScore).intValue(), (ReviewerState) state);
    }
}
