/*
 * Mirrors the mission state as an enum whose constants carry their GraphQL raw string. safeValueOf
 * turns a string back into a constant by linear search and yields UNKNOWN__ when nothing matches.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum UserMissionState implements EnumValue {
    NOT_STARTED("NOT_STARTED"),
    IN_PROGRESS("IN_PROGRESS"),
    SUBMITTED("SUBMITTED"),
    COMPLETED("COMPLETED"),
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion methods, for the Kotlin callers' UserMissionState.method(...) calls.
    public static UserMissionState safeValueOf(String rawValue) {
        return Companion.safeValueOf(rawValue);
    }
    /**
     * Each constant sets this once, and getRawValue returns it unchanged.
     */
    private final String rawValue;

    UserMissionState(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Falls back to UNKNOWN__ when no constant has the given raw value.
        public final UserMissionState safeValueOf(String rawValue) {
            // A null string is rejected here rather than mapped to UNKNOWN__.
            Intrinsics.checkNotNullParameter(rawValue, "rawValue");
            // values() returns a fresh copy of the five constants on each call, and the first
            // equal raw value wins: "SUBMITTED" gives SUBMITTED.
            for (UserMissionState state : UserMissionState.values()) {
                if (Intrinsics.areEqual(state.getRawValue(), rawValue)) {
                    return state;
                }
            }
            return UserMissionState.UNKNOWN__;
        }
    }
}
