/*
 * Represents a user's account state as four known values plus UNKNOWN__, each tied to its raw API
 * string. safeValueOf maps raw strings back and never returns null.
 */
package com.caltavik.felix.coaching.type;

import com.apollographql.apollo.api.EnumValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum UserStateValue implements EnumValue {
    ADDED("ADDED"),
    REGISTERED("REGISTERED"),
    ACTIVE("ACTIVE"),
    DEACTIVATED("DEACTIVATED"),
    UNKNOWN__("UNKNOWN__");

    /**
     * This instance is created once at class initialisation, and the static safeValueOf forwards
     * to it.
     */
    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion methods, for the Kotlin callers' UserStateValue.method(...) calls.
    public static UserStateValue safeValueOf(String rawValue) {
        return Companion.safeValueOf(rawValue);
    }
    private final String rawValue;

    /**
     * Each constant passes its own name as the raw value.
     */
    UserStateValue(String rawValue) {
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
        public final UserStateValue safeValueOf(String rawValue) {
            Intrinsics.checkNotNullParameter(rawValue, "rawValue");
            for (UserStateValue value : UserStateValue.values()) {
                if (Intrinsics.areEqual(value.getRawValue(), rawValue)) {
                    // "ACTIVE" returns ACTIVE after three comparisons, while "INACTIVE" matches
                    // none of the five constants and falls through to UNKNOWN__.
                    return value;
                }
            }
            return UserStateValue.UNKNOWN__;
        }
    }
}
