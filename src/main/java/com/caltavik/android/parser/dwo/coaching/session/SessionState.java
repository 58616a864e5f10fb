/*
 * Overall state of a session, parsed from its constant name and queried through predicates that
 * group states as completed, cutoff achieved, re-attempt given or not started.
 */
package com.caltavik.android.parser.dwo.coaching.session;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
    COMPLETED,
    NONE;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * An unknown name throws NoSuchElementException here, while fromState throws
         * IllegalArgumentException for the same input.
         */
        public final SessionState from(String valueString) {
            Intrinsics.checkNotNullParameter(valueString, "valueString");
            for (SessionState sessionState : SessionState.values()) {
                if (Intrinsics.areEqual(sessionState.name(), valueString)) {
                    return sessionState;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        public final SessionState fromState(String state) {
            Intrinsics.checkNotNullParameter(state, "state");
            return SessionState.valueOf(state);
        }
    }

    public final boolean isCompleted() {
        // RESET counts as completed alongside COMPLETED and both redo states.
        return Intrinsics.areEqual(this, COMPLETED) || Intrinsics.areEqual(this, REVIEWER_REDO) || Intrinsics.areEqual(this, MACHINE_REDO) || Intrinsics.areEqual(this, RESET);
    }

    public final boolean isCutoffAchieved() {
        // Removing the two redo states from the isCompleted set leaves exactly COMPLETED and
        // RESET.
        return isCompleted() && !Intrinsics.areEqual(this, MACHINE_REDO) && !Intrinsics.areEqual(this, REVIEWER_REDO);
    }

    public final boolean isReAttemptGiven() {
        return Intrinsics.areEqual(this, REVIEWER_REDO) || Intrinsics.areEqual(this, MACHINE_REDO);
    }

    public final boolean isReset() {
        return Intrinsics.areEqual(this, RESET);
    }

    public final boolean notStarted() {
        // NOT_STARTED and UNSCHEDULED count as not started; NONE does not.
        return Intrinsics.areEqual(this, NOT_STARTED) || Intrinsics.areEqual(this, UNSCHEDULED);
    }

}
