/*
 * Decides which session actions a reviewer may see, and whether a score meets a completion rule.
 * getMoreOptionsMenuItemsForSession combines the boolean checks. A completed coaching entity
 * yields at most a reopen entry. Any other entity collects older-reviews, schedule and close
 * entries, in that order. Null inputs count as absent rather than failing, and
 * isCompletionCriteriaPassed returns null when it has no rule to judge by.
 */
package com.caltavik.felix.utils;

import com.caltavik.felix.beans.ReviewerSettings;
import com.caltavik.felix.beans.enity.CompletionCriteria;
import com.caltavik.felix.beans.enums.CoachingSessionType;
import com.caltavik.felix.beans.enums.EntityState;
import com.caltavik.felix.beans.enums.ReviewOption;
import com.caltavik.felix.beans.enums.ReviewerState;

import java.util.ArrayList;
import java.util.List;

public final class ReviewerUtilsKt {
    /**
     * A completed entity can always be reopened when the session type is MULTIPLE. For any other
     * type, including null, the settings flag decides, and null settings mean no.
     */
    public static final boolean canReopenCoaching(EntityState entityState, ReviewerSettings reviewerSettings, CoachingSessionType coachingSessionType) {
        if (isCoachingComplete(entityState)) {
            if (coachingSessionType == CoachingSessionType.MULTIPLE) {
                return true;
            }
            return reviewerSettings != null && reviewerSettings.getCanEditReview();
        }
        return false;
    }

    public static final boolean canShowCloseSessionOption(ReviewerState reviewerState, CoachingSessionType coachingSessionType, Integer num, Boolean bool) {
        if (reviewerState != ReviewerState.COMPLETED) {
            return false;
        }
        if (coachingSessionType != CoachingSessionType.MULTIPLE) {
            return true;
        }
        // Reached only for MULTIPLE sessions. A null count or null flag does not block the close
        // option, but a count of 0 or less, or a false flag, does.
        return (num == null || num.intValue() > 0) && (bool == null || bool.booleanValue());
    }

    public static final boolean canShowOlderReviewsOption(Integer num) {
        return num != null && num.intValue() > 1;
    }

    public static final boolean canShowScheduleNextSessionOption(Integer num, CoachingSessionType coachingSessionType, ReviewerState reviewerState) {
        // True only when all three inputs are non-null, the count is positive, the type is not
        // SINGLE and the state is not SCHEDULED. For example, a count of 2 with MULTIPLE and
        // COMPLETED gives true.
        return (num == null || coachingSessionType == null || num.intValue() <= 0 || reviewerState == null || coachingSessionType == CoachingSessionType.SINGLE || reviewerState == ReviewerState.SCHEDULED) ? false : true;
    }

    /**
     * Example: an entity that is not completed, with num2 3, num 2, MULTIPLE, reviewer state
     * COMPLETED, num3 1 and bool null, gives ViewOlderReviews, ScheduleNextSession and
     * CloseCoachingSession.
     */
    public static final List<ReviewOption> getMoreOptionsMenuItemsForSession(EntityState entityState, Integer num, Integer num2, CoachingSessionType coachingSessionType, ReviewerState reviewerState, Integer num3, ReviewerSettings reviewerSettings, Boolean bool) {
        ArrayList arrayList = new ArrayList();
        if (canReopenCoaching(entityState, reviewerSettings, coachingSessionType)) {
            arrayList.add(ReviewOption.ReopenCoachingSession);
            return arrayList;
        } else if (isCoachingComplete(entityState)) {
            return arrayList;
        } else {
            if (canShowOlderReviewsOption(num2)) {
                arrayList.add(ReviewOption.ViewOlderReviews);
            }
            if (canShowScheduleNextSessionOption(num, coachingSessionType, reviewerState)) {
                arrayList.add(ReviewOption.ScheduleNextSession);
            }
            if (!canShowCloseSessionOption(reviewerState, coachingSessionType, num3, bool)) {
                return arrayList;
            }
            arrayList.add(ReviewOption.CloseCoachingSession);
            return arrayList;
        }
    }

    public static final boolean isCoachingComplete(EntityState entityState) {
        return entityState != null && entityState == EntityState.COMPLETED;
    }

    public static final Boolean isCompletionCriteriaPassed(CompletionCriteria completionCriteria, Integer num, Integer num2) {
        if (completionCriteria != null) {
            // Missing counts become -1, so they fail any cutoff of 0 or more instead of throwing.
            int intValue = num != null ? num.intValue() : -1;
            int intValue2 = num2 != null ? num2.intValue() : -1;
            Number cutoffPercentage = completionCriteria.getCutoffPercentage();
            // A percentage cutoff takes precedence, and the score cutoff is read only when no
            // percentage is set. Example: 7 of 10 gives 70.0, which passes a cutoff of 70.
            if (cutoffPercentage != null) {
                int intValue3 = cutoffPercentage.intValue();
                // A zero or missing total fails outright, which keeps the division below from
                // dividing by zero.
                if (intValue2 <= 0) {
                    return Boolean.FALSE;
                }
                return Boolean.valueOf(((((float) intValue) / ((float) intValue2)) * ((float) 100)) >= ((float) intValue3));
            }
            Number cutoffScore = completionCriteria.getCutoffScore();
            if (cutoffScore == null) {
                // With neither cutoff set there is no rule to apply, so the answer is null rather
                // than false.
                return null;
            }
            return Boolean.valueOf(intValue >= cutoffScore.intValue());
        }
        return null;
    }

    public static final boolean isMissionComplete(ReviewerState reviewerState) {
        return reviewerState != null && reviewerState.isReviewed();
    }
}
