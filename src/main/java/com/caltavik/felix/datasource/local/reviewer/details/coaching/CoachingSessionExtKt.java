/*
 * Values derived from a CoachingSession: a percentage score, a closed check, a scheduled check,
 * and the assigned reviewer found by position in the reviewer settings. Reopen permission and the
 * more-options menu are decided by ReviewerUtilsKt, so those helpers only unpack the session's
 * fields into its calls.
 */
package com.caltavik.felix.datasource.local.reviewer.details.coaching;

import com.caltavik.felix.beans.Reviewer;
import com.caltavik.felix.beans.ReviewerSettings;
import com.caltavik.felix.beans.enity.coaching.CoachingSession;
import com.caltavik.felix.beans.enums.EntityState;
import com.caltavik.felix.beans.enums.ReviewOption;
import com.caltavik.felix.beans.enums.ReviewerState;
import com.caltavik.felix.utils.ReviewerUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CoachingSessionExtKt {
    public static final Double percentageScore(CoachingSession $this$percentageScore) {
        Intrinsics.checkNotNullParameter($this$percentageScore, "$this$percentageScore");
        Number sessionScore = $this$percentageScore.getLastCompletedSessionScore();
        Double percentage = null;
        // The result stays null if either the score or the maximum score is missing; intValue
        // drops any fractional part before dividing.
        if (sessionScore != null) {
            int i = sessionScore.intValue();
            Number sessionMaxScore = $this$percentageScore.getLastCompletedSessionMaxScore();
            if (sessionMaxScore != null) {
                // Casting to double avoids integer division, so 7 out of 10 gives 70.0, not 0. A
                // maximum of 0 gives Infinity, or NaN for 0 out of 0, rather than an exception.
                percentage = (((double) i) / sessionMaxScore.intValue()) * 100.0d;
            }
        }
        return percentage;
    }

    public static final boolean canReopenCoaching(CoachingSession canReopenCoaching) {
        Intrinsics.checkNotNullParameter(canReopenCoaching, "$this$canReopenCoaching");
        // Only the entity state, reviewer settings and session type are passed, so the reopen
        // decision ignores scores and reviewer state.
        return ReviewerUtilsKt.canReopenCoaching(canReopenCoaching.getEntityState(), canReopenCoaching.getReviewerSettings(), canReopenCoaching.getCoachingSessionsType());
    }

    public static final boolean isClosed(CoachingSession $this$isClosed) {
        Intrinsics.checkNotNullParameter($this$isClosed, "$this$isClosed");
        // Only COMPLETED counts as closed; every other state, including null, returns false.
        return $this$isClosed.getEntityState() == EntityState.COMPLETED;
    }

    public static final Reviewer getReviewerModel(CoachingSession $this$reviewerModel) {
        List<Reviewer> list;
        Intrinsics.checkNotNullParameter($this$reviewerModel, "$this$getReviewerModel");
        // The reviewer index is 1-based.
        int index = $this$reviewerModel.getReviewerIndex() - 1;
        ReviewerSettings reviewerSettings = $this$reviewerModel.getReviewerSettings();
        Object t = null;
        // Missing settings or a null reviewer list give a null reviewer.
        if (!(reviewerSettings == null || (list = reviewerSettings.getReviewers()) == null)) {
            // Collects each element whose zero-based position equals index, so at most one
            // matches. For example, reviewer index 2 selects list element 1, while index 0 or an
            // index past the list size leaves the list empty and returns null.
            List result = new ArrayList();
            int index2 = 0;
            for (Object item$iv : list) {
                int index3 = index2 + 1;
                if (index2 >= 0) {
                    if (index2 == index) {
                        result.add(item$iv);
                    }
                    index2 = index3;
                } else {
                    // Guards against the position counter wrapping past Integer.MAX_VALUE.
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            t = CollectionsKt.firstOrNull(result);
        }
        return (Reviewer) t;
    }

    public static final boolean isSessionScheduled(CoachingSession $this$isSessionScheduled) {
        Intrinsics.checkNotNullParameter($this$isSessionScheduled, "$this$isSessionScheduled");
        // Both conditions are required: a SCHEDULED or REVIEW_IN_PROGRESS state with no
        // scheduledOn date does not count as scheduled.
        return ($this$isSessionScheduled.getReviewerState() == ReviewerState.SCHEDULED || $this$isSessionScheduled.getReviewerState() == ReviewerState.REVIEW_IN_PROGRESS) && $this$isSessionScheduled.getScheduledOn() != null;
    }

    public static final List<ReviewOption> getMoreOptionsMenuItemsForSession(CoachingSession getMoreOptionsMenuItemsForSession) {
        Intrinsics.checkNotNullParameter(getMoreOptionsMenuItemsForSession, "$this$getMoreOptionsMenuItemsForSession");
        EntityState entityState = getMoreOptionsMenuItemsForSession.getEntityState();
        ReviewerState reviewerState = getMoreOptionsMenuItemsForSession.getReviewerState();
        ReviewerSettings reviewerSettings = getMoreOptionsMenuItemsForSession.getReviewerSettings();
        // Whether the completion criteria passed is computed first from the criteria and the last
        // completed score and maximum. That result is then passed as the final argument alongside
        // the session's other state.
        return ReviewerUtilsKt.getMoreOptionsMenuItemsForSession(entityState, getMoreOptionsMenuItemsForSession.getCurrentSession(), getMoreOptionsMenuItemsForSession.getLastCompletedSession(), getMoreOptionsMenuItemsForSession.getCoachingSessionsType(), reviewerState, getMoreOptionsMenuItemsForSession.getClosingCriteriaSessionCount(), reviewerSettings, ReviewerUtilsKt.isCompletionCriteriaPassed(getMoreOptionsMenuItemsForSession.getCompletionCriteria(), getMoreOptionsMenuItemsForSession.getLastCompletedSessionScore(), getMoreOptionsMenuItemsForSession.getLastCompletedSessionMaxScore()));
    }
}
