/*
 * Row mapper that builds an OlderSessions object from twelve column values. The untyped Function12
 * overload casts each argument by position and hands the values to the typed invoke. The typed
 * invoke rejects null for the five strings and for reviewerState, then calls the constructor in
 * the same order.
 */
package com.caltavik.felix.database.felix;

import com.caltavik.felix.beans.enity.form.LearnerApproval;
import com.caltavik.felix.beans.enums.ReviewerState;
import com.caltavik.felix.database.reviewer.OlderSessions;

import kotlin.jvm.functions.Function12;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReviewerDashboardQueriesImpl$olderSessions$2 extends Lambda implements Function12 {
    /**
     * Stateless shared instance used for every row.
     */
    public static final ReviewerDashboardQueriesImpl$olderSessions$2 INSTANCE = new ReviewerDashboardQueriesImpl$olderSessions$2();

    ReviewerDashboardQueriesImpl$olderSessions$2() {
        super(12);
    }

    /**
     * sessionId, sessionTime, lastReviewedAt and learnerApproval may be null, while state and
     * draftId are primitives that must be present.
     */
    public final OlderSessions invoke(String learnerId_, String entityId_, String reviewerId, String reviewerName, String email, Integer sessionId, Integer sessionTime, int state, int draftId, ReviewerState reviewerState, Long lastReviewedAt, LearnerApproval learnerApproval) {
        Intrinsics.checkNotNullParameter(learnerId_, "learnerId_");
        Intrinsics.checkNotNullParameter(entityId_, "entityId_");
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
        Intrinsics.checkNotNullParameter(reviewerName, "reviewerName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(reviewerState, "reviewerState");
        return new OlderSessions(learnerId_, entityId_, reviewerId, reviewerName, email, sessionId, sessionTime, state, draftId, reviewerState, lastReviewedAt, learnerApproval);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12) {
        // p8 and p9 are read through Number and unboxed, so a null in either throws
        // NullPointerException and a wrong type in any slot throws ClassCastException.
        return invoke((String) p1, (String) p2, (String) p3, (String) p4, (String) p5, (Integer) p6, (Integer) p7, ((Number) p8).intValue(), ((Number) p9).intValue(), (ReviewerState) p10, (Long) p11, (LearnerApproval) p12);
    }
}
