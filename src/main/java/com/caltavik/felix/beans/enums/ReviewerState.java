/*
 * Parses reviewer state strings with UNKNOWN as the fallback and groups states through two
 * predicates; every state isRedo accepts is also accepted by isReviewed.
 */
package com.caltavik.felix.beans.enums;

public enum ReviewerState {
    UNSCHEDULED,
    SCHEDULED,
    ASSIGNED,
    REVIEW_IN_PROGRESS,
    COMPLETED,
    SUBMITTED,
    REATTEMPT,
    DECLINED,
    REVIEWER_REDO,
    MACHINE_REDO,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    // Static forms of the Companion methods, for the Kotlin callers' ReviewerState.method(...) calls.
    public static ReviewerState fromState(String state) {
        return Companion.fromState(state);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Calls equals on the argument, so state must be non-null, as a null raises
         * NullPointerException; unmatched names such as "completed" give UNKNOWN.
         */
        public final ReviewerState fromState(String state) {
            ReviewerState match;
            ReviewerState[] values = ReviewerState.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    match = null;
                    break;
                }
                match = values[i];
                if (state.equals(match.name())) {
                    break;
                }
                i++;
            }
            return match == null ? UNKNOWN : match;
        }
    }

    public final boolean isRedo() {
        return this == MACHINE_REDO || this == REVIEWER_REDO;
    }

    /**
     * SUBMITTED, ASSIGNED, UNSCHEDULED, SCHEDULED, REVIEW_IN_PROGRESS and UNKNOWN count as not yet
     * reviewed.
     */
    public final boolean isReviewed() {
        return this == COMPLETED || this == REATTEMPT || this == REVIEWER_REDO || this == MACHINE_REDO || this == DECLINED;
    }
}
