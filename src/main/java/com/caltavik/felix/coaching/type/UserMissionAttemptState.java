/*
 * Maps each mission-attempt state onto an enum constant that carries its GraphQL raw string.
 * getRawValue gives that string back, and safeValueOf scans the constants for an exact match,
 * returning UNKNOWN__ for any string it does not know.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum UserMissionAttemptState implements EnumValue {
    NOT_STARTED("NOT_STARTED"),
    LEARNER_IN_PROGRESS("LEARNER_IN_PROGRESS"),
    DRAFTING("DRAFTING"),
    SUBMITTED("SUBMITTED"),
    REVIEW_IN_PROGRESS("REVIEW_IN_PROGRESS"),
    COMPLETED("COMPLETED"),
    REVIEWER_REDO("REVIEWER_REDO"),
    MACHINE_REDO("MACHINE_REDO"),
    RESET("RESET"),
    /**
     * Each raw value equals its constant name, so safeValueOf("UNKNOWN__") reaches this constant
     * by a real match, not by the fallback.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion methods, for the Kotlin callers' UserMissionAttemptState.method(...) calls.
    public static UserMissionAttemptState safeValueOf(String rawValue) {
        return Companion.safeValueOf(rawValue);
    }
    private final String rawValue;

    UserMissionAttemptState(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * This is the only constructor reachable from outside; it ignores the marker argument, and
         * the static field passes null for it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Falls back to UNKNOWN__ when no constant has the given raw value.
        public final UserMissionAttemptState safeValueOf(String rawValue) {
            Intrinsics.checkNotNullParameter(rawValue, "rawValue");
            for (UserMissionAttemptState state : UserMissionAttemptState.values()) {
                // The comparison is case-sensitive: "DRAFTING" returns DRAFTING, but "drafting"
                // returns UNKNOWN__.
                if (Intrinsics.areEqual(state.getRawValue(), rawValue)) {
                    return state;
                }
            }
            return UserMissionAttemptState.UNKNOWN__;
        }
    }
}
