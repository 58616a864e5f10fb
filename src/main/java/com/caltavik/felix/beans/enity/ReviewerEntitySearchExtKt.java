/*
 * Filters reviewer search results by entity type and decides whether a single result counts as
 * complete. Each filter returns a new list in input order and leaves the input untouched.
 * isComplete delegates to ReviewerUtilsKt helpers, judging missions by reviewer state and
 * one-to-one coaching by entity state.
 */
package com.caltavik.felix.beans.enity;

import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.database.search.ReviewerEntitySearch;
import com.caltavik.felix.utils.ReviewerUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewerEntitySearchExtKt {
    /**
     * Selects by the type's isCoaching flag, unlike oneToOneCoachingSessions, which matches only
     * the single ONE_TO_ONE_COACHING type.
     */
    public static final List<ReviewerEntitySearch> coachingSessions(List<ReviewerEntitySearch> list) {
        Intrinsics.checkNotNullParameter(list, "$this$coachingSessions");
        ArrayList result = new ArrayList();
        for (Object entry : list) {
            if (((ReviewerEntitySearch) entry).getType().isCoaching()) {
                result.add(entry);
            }
        }
        return result;
    }

    public static final List<ReviewerEntitySearch> competencyAssessments(List<ReviewerEntitySearch> list) {
        Intrinsics.checkNotNullParameter(list, "$this$competencyAssessments");
        ArrayList result = new ArrayList();
        for (Object entry : list) {
            // Only PERFORMANCE_EVALUATION_COACHING entries count as competency assessments.
            if (((ReviewerEntitySearch) entry).getType() == EntityType.PERFORMANCE_EVALUATION_COACHING) {
                result.add(entry);
            }
        }
        return result;
    }

    public static final boolean isComplete(ReviewerEntitySearch reviewerEntitySearch) {
        Intrinsics.checkNotNullParameter(reviewerEntitySearch, "$this$isComplete");
        // Mission types are checked first and judged by reviewer state, so a mission type never
        // reaches the coaching check below.
        if (reviewerEntitySearch.getType().isMission()) {
            return ReviewerUtilsKt.isMissionComplete(reviewerEntitySearch.getReviewerState());
        }
        if (reviewerEntitySearch.getType() == EntityType.ONE_TO_ONE_COACHING) {
            return ReviewerUtilsKt.isCoachingComplete(reviewerEntitySearch.getEntityState());
        }
        // Any type that is neither a mission nor ONE_TO_ONE_COACHING is reported as not complete.
        return false;
    }

    public static final List<ReviewerEntitySearch> missions(List<ReviewerEntitySearch> list) {
        Intrinsics.checkNotNullParameter(list, "$this$missions");
        ArrayList result = new ArrayList();
        for (Object entry : list) {
            if (((ReviewerEntitySearch) entry).getType().isMission()) {
                result.add(entry);
            }
        }
        return result;
    }

    public static final List<ReviewerEntitySearch> oneToOneCoachingSessions(List<ReviewerEntitySearch> list) {
        Intrinsics.checkNotNullParameter(list, "$this$oneToOneCoachingSessions");
        ArrayList result = new ArrayList();
        for (Object entry : list) {
            if (((ReviewerEntitySearch) entry).getType() == EntityType.ONE_TO_ONE_COACHING) {
                result.add(entry);
            }
        }
        return result;
    }
}
