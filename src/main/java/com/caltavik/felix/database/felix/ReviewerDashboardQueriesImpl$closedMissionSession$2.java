/*
 * Row mapper that builds a ClosedMissionSession from 34 column values. Callers reach it through
 * the Object[] overload, which checks the length, casts each slot by position and forwards to the
 * typed invoke. The typed invoke rejects null for seven columns (learnerId, reviewerId_, entityId,
 * entityName, entityType, userName, email) and passes every value unchanged to the constructor.
 * The slot order must match both the order of the query's columns and the constructor's parameter
 * order.
 */
package com.caltavik.felix.database.felix;

import com.caltavik.felix.beans.enums.DueDateType;
import com.caltavik.felix.beans.enums.EntityState;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.beans.enums.ExpiryAction;
import com.caltavik.felix.beans.enums.ResultType;
import com.caltavik.felix.beans.enums.ReviewerState;
import com.caltavik.felix.beans.enums.SessionState;
import com.caltavik.felix.database.reviewer.ClosedMissionSession;

import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReviewerDashboardQueriesImpl$closedMissionSession$2 extends Lambda implements FunctionN {
    /**
     * The lambda has no state, so this one shared instance serves every mapping call.
     */
    public static final ReviewerDashboardQueriesImpl$closedMissionSession$2 INSTANCE = new ReviewerDashboardQueriesImpl$closedMissionSession$2();

    ReviewerDashboardQueriesImpl$closedMissionSession$2() {
        // The declared arity of 34 matches the array length that the Object[] overload requires.
        super(34);
    }

    /**
     * Boxed types such as Integer, Long, Boolean and the nullable enums carry columns that may be
     * null, while appId and isCC are primitives and must always be present.
     */
    public final ClosedMissionSession invoke(String learnerId, String reviewerId_, String entityId, int appId, EntityState entityState, Integer score, Integer firstAttemptScore, String entityName, DueDateType dueDateType, Long dueDateDuration, ExpiryAction expiryAction, Boolean archived, EntityType entityType, boolean isCC, String userName, String email, Long progress, SessionState sessionState, Integer completedSlides, ReviewerState reviewerState, Long sessionClosedDate, Integer averageScore, Integer initialScore, Long submittedDate, String userDraftId, String reviewerDraftId, String reviewRemark, Boolean hasUserFeedback, Long timeSpent, Boolean hasAnswers, ResultType resultType, ReviewerState lastActiveReviewerState, Integer percentageProgress, Integer audioScore) {
        // Each check throws, naming the parameter, when a non-null column arrives as null, so no
        // partially valid object is built.
        Intrinsics.checkNotNullParameter(learnerId, "learnerId");
        Intrinsics.checkNotNullParameter(reviewerId_, "reviewerId_");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(entityName, "entityName");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(email, "email");
        return new ClosedMissionSession(learnerId, reviewerId_, entityId, appId, entityState, score, firstAttemptScore, entityName, dueDateType, dueDateDuration, expiryAction, archived, entityType, isCC, userName, email, progress, sessionState, completedSlides, reviewerState, sessionClosedDate, averageScore, initialScore, submittedDate, userDraftId, reviewerDraftId, reviewRemark, hasUserFeedback, timeSpent, hasAnswers, resultType, lastActiveReviewerState, percentageProgress, audioScore);
    }

    // Generic entry point for lambdas with more than 22 parameters: unpacks the row values.
    @Override
    public Object invoke(Object[] args) {
        // Any other length falls through to throwIllegalArgument.
        if (args.length == 34) {
            // Slots 3 and 13 are unboxed, so a null there fails with NullPointerException, and a
            // value of the wrong type in any slot fails with ClassCastException.
            return invoke((String) args[0], (String) args[1], (String) args[2], ((Number) args[3]).intValue(), (EntityState) args[4], (Integer) args[5], (Integer) args[6], (String) args[7], (DueDateType) args[8], (Long) args[9], (ExpiryAction) args[10], (Boolean) args[11], (EntityType) args[12], ((Boolean) args[13]).booleanValue(), (String) args[14], (String) args[15], (Long) args[16], (SessionState) args[17], (Integer) args[18], (ReviewerState) args[19], (Long) args[20], (Integer) args[21], (Integer) args[22], (Long) args[23], (String) args[24], (String) args[25], (String) args[26], (Boolean) args[27], (Long) args[28], (Boolean) args[29], (ResultType) args[30], (ReviewerState) args[31], (Integer) args[32], (Integer) args[33]);
        }
        // throwIllegalArgument always throws; the following throw null is never reached and only
        // ends the method under Java's return rules.
        Intrinsics.throwIllegalArgument("Vararg argument must contain 34 elements.");
        throw null;
    }
}
