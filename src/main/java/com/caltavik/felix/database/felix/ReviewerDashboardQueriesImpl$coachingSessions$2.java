/*
 * Row mapper that builds a CoachingSessions object from 32 column values. The Object[] overload
 * checks that exactly 32 are present, casts them by position and forwards them to the typed
 * invoke. The typed invoke requires nine values to be non-null (learnerId, reviewerId_, entityId,
 * profilePicUrl, userName, email, entityName, type, playableId) before calling the constructor
 * with the same argument order. Adding or reordering a column means changing the casts, the typed
 * signature and the length check together.
 */
package com.caltavik.felix.database.felix;

import com.caltavik.felix.beans.ReviewerSettings;
import com.caltavik.felix.beans.enity.CompletionCriteria;
import com.caltavik.felix.beans.enums.CoachingSessionType;
import com.caltavik.felix.beans.enums.EntityState;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.beans.enums.RelationshipState;
import com.caltavik.felix.beans.enums.ReviewerState;
import com.caltavik.felix.database.reviewer.CoachingSessions;

import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReviewerDashboardQueriesImpl$coachingSessions$2 extends Lambda implements FunctionN {
    /**
     * Stateless shared instance, reused for every row.
     */
    public static final ReviewerDashboardQueriesImpl$coachingSessions$2 INSTANCE = new ReviewerDashboardQueriesImpl$coachingSessions$2();

    ReviewerDashboardQueriesImpl$coachingSessions$2() {
        // An arity of 32 matches the number of slots the array overload unpacks.
        super(32);
    }

    /**
     * appId, entityOrder and newDate are primitives and always carry a value, while every boxed
     * parameter may be null.
     */
    public final CoachingSessions invoke(Integer globalId, String learnerId, String reviewerId_, String entityId, int appId, Integer version, EntityState entityState, int entityOrder, RelationshipState relationshipState, Long communicationFrequency, Integer approvalNumber, Integer numberOfSessionsPerApproval, String profilePicUrl, String userName, String email, String entityName, ReviewerSettings reviewerSettings, CoachingSessionType coachingSessionType, EntityType type, Long progress, Integer cohortId, Integer moduleId, Long lastUserSessionId, Long nextSessionSyncDate, Long draftResourceId, ReviewerState sessionState, String playableId, CompletionCriteria completionCriteria, Boolean isMissing, Long completionDate, Boolean isOverdue, long newDate) {
        // These checks run before construction, so a null in any required column throws and names
        // the parameter.
        Intrinsics.checkNotNullParameter(learnerId, "learnerId");
        Intrinsics.checkNotNullParameter(reviewerId_, "reviewerId_");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(profilePicUrl, "profilePicUrl");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(entityName, "entityName");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(playableId, "playableId");
        return new CoachingSessions(globalId, learnerId, reviewerId_, entityId, appId, version, entityState, entityOrder, relationshipState, communicationFrequency, approvalNumber, numberOfSessionsPerApproval, profilePicUrl, userName, email, entityName, reviewerSettings, coachingSessionType, type, progress, cohortId, moduleId, lastUserSessionId, nextSessionSyncDate, draftResourceId, sessionState, playableId, completionCriteria, isMissing, completionDate, isOverdue, newDate);
    }

    // Generic entry point for lambdas with more than 22 parameters: unpacks the row values.
    @Override
    public Object invoke(Object[] args) {
        // Any other array length falls through to throwIllegalArgument.
        if (args.length == 32) {
            // Slots 4, 7 and 31 are read through Number, so any numeric box is accepted and
            // converted with intValue or longValue; a null in those slots throws
            // NullPointerException.
            return invoke((Integer) args[0], (String) args[1], (String) args[2], (String) args[3], ((Number) args[4]).intValue(), (Integer) args[5], (EntityState) args[6], ((Number) args[7]).intValue(), (RelationshipState) args[8], (Long) args[9], (Integer) args[10], (Integer) args[11], (String) args[12], (String) args[13], (String) args[14], (String) args[15], (ReviewerSettings) args[16], (CoachingSessionType) args[17], (EntityType) args[18], (Long) args[19], (Integer) args[20], (Integer) args[21], (Long) args[22], (Long) args[23], (Long) args[24], (ReviewerState) args[25], (String) args[26], (CompletionCriteria) args[27], (Boolean) args[28], (Long) args[29], (Boolean) args[30], ((Number) args[31]).longValue());
        }
        // Always throws; the throw null after it is never reached.
        Intrinsics.throwIllegalArgument("Vararg argument must contain 32 elements.");
        throw null;
    }
}
