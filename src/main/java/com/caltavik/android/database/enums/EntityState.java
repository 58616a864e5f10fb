/*
 * Lists entity states, with EntityState_-prefixed duplicates of ACTIVE, DEACTIVATED and COMPLETED
 * beside the plain forms. Parsing by exact name is strict, and unknown strings throw rather than
 * giving UNKNOWN. The predicates group states for completion and deactivation and treat prefixed
 * and plain forms alike, except isClosed.
 */
package com.caltavik.android.database.enums;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum EntityState {
    EntityState_ACTIVE,
    EntityState_DEACTIVATED,
    EntityState_COMPLETED,
    ADDED,
    REGISTERED,
    ACTIVE,
    DEACTIVATED,
    COMPLETED,
    INVITED,
    TIMEDOUT,
    SUBMITTED,
    SUBMITTED_ON_TIMEOUT,
    CHALLENGE_ADDED,
    UNKNOWN;
    
    public static final Companion Companion = new Companion(null);

    // Static form of Companion.from, for the Kotlin callers' EntityState.from(...) calls.
    public static EntityState from(String value) {
        return Companion.from(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * For example, "ACTIVE" returns ACTIVE, while "active" or "CLOSED" throws
         * NoSuchElementException.
         */
        public final EntityState from(String valueString) {
            Intrinsics.checkNotNullParameter(valueString, "valueString");
            for (EntityState entityState : EntityState.values()) {
                if (Intrinsics.areEqual(entityState.name(), valueString)) {
                    return entityState;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

    /**
     * Only plain COMPLETED counts here. EntityState_COMPLETED and TIMEDOUT return false, although
     * isCompleted returns true for both.
     */
    public final boolean isClosed() {
        return equals(COMPLETED);
    }

    public final boolean isCompleted() {
        return equals(EntityState_COMPLETED) || equals(COMPLETED) || equals(TIMEDOUT);
    }

    /**
     * Covers everything isCompleted accepts, plus SUBMITTED and SUBMITTED_ON_TIMEOUT.
     */
    public final boolean isCompletedWithSubmission() {
        return equals(EntityState_COMPLETED) || equals(COMPLETED) || equals(TIMEDOUT) || equals(SUBMITTED_ON_TIMEOUT) || equals(SUBMITTED);
    }

    /**
     * Accepts both the plain and the prefixed deactivated forms.
     */
    public final boolean isDeactivated() {
        return equals(DEACTIVATED) || equals(EntityState_DEACTIVATED);
    }
}
