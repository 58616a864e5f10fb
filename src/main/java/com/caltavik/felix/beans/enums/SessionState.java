/*
 * Parses session state strings and classifies states through predicates that build on one another:
 * isCutoffAchieved and isReAttemptGiven split the set that isCompleted accepts.
 */
package com.caltavik.felix.beans.enums;

public enum SessionState {
    NOT_STARTED,
    UNSCHEDULED,
    LEARNER_IN_PROGRESS,
    DRAFTING,
    SUBMITTED,
    SCHEDULED,
    REVIEW_IN_PROGRESS,
    REVIEWER_REDO,
    MACHINE_REDO,
    RESET,
    DECLINED,
    COMPLETED;

    public static final Companion Companion = new Companion();

    // Static forms of the Companion methods, for the Kotlin callers' SessionState.method(...) calls.
    public static SessionState fromState(String state) {
        return Companion.fromState(state);
    }

    public static final class Companion {
        private Companion() {
        }

        public final SessionState fromState(String state) {
            // Throws IllegalArgumentException for an unknown name and NullPointerException for
            // null; there is no fallback constant.
            return SessionState.valueOf(state);
        }
    }

    public final boolean isCompleted() {
        // Counts the redo and reset states as completed along with COMPLETED itself.
        return this == COMPLETED || this == REVIEWER_REDO || this == MACHINE_REDO || this == RESET;
    }

    public final boolean isCutoffAchieved() {
        // Of the four completed states this leaves only COMPLETED and RESET.
        return isCompleted() && this != MACHINE_REDO && this != REVIEWER_REDO;
    }

    public final boolean isReAttemptGiven() {
        return this == REVIEWER_REDO || this == MACHINE_REDO;
    }

    public final boolean isReset() {
        return this == RESET;
    }

    public final boolean notStarted() {
        return this == NOT_STARTED || this == UNSCHEDULED;
    }
}
