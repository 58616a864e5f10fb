/*
 * Sorts coaching sessions for the reviewer dashboard by a DashboardSortOrder. It builds one
 * comparator per order and returns a new sorted list, leaving the input list unchanged.
 */
package com.caltavik.felix.datasource.local.reviewer.dashboard;

import com.caltavik.felix.beans.enity.coaching.CoachingSession;
import com.caltavik.felix.beans.enums.DashboardSortOrder;

import java.util.Comparator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class ReviewerDashboardLocalDatasourceKt {
    static final List<CoachingSession> sortByDashboardOrder(List<CoachingSession> $this$sortByDashboardOrder, DashboardSortOrder sortBy) {
        Comparator<CoachingSession> comparator;
        switch (sortBy) {
            case A_Z:
                // compareValues puts null before any non-null name, so users without a name come
                // first in A_Z and last in Z_A.
                comparator = (first, second) -> ComparisonsKt.compareValues(first.getUserName(), second.getUserName());
                break;
            case Z_A:
                // Swapping first and second reverses the A_Z order.
                comparator = (first, second) -> ComparisonsKt.compareValues(second.getUserName(), first.getUserName());
                break;
            case OLDEST_REVIEW:
                // Sessions with no review date are null, so they sort first for OLDEST_REVIEW and
                // last for RECENT_REVIEW.
                comparator = (first, second) -> ComparisonsKt.compareValues(first.getLastCompletedSessionReviewedOn(),
                        second.getLastCompletedSessionReviewedOn());
                break;
            case RECENT_REVIEW:
                comparator = (first, second) -> ComparisonsKt.compareValues(second.getLastCompletedSessionReviewedOn(),
                        first.getLastCompletedSessionReviewedOn());
                break;
            default:
                // Any DashboardSortOrder value without a case above throws here.
                throw new NoWhenBranchMatchedException();
        }
        // sortedWith is a stable sort, so sessions with equal names or dates keep their input
        // order.
        return CollectionsKt.sortedWith($this$sortByDashboardOrder, comparator);
    }
}
