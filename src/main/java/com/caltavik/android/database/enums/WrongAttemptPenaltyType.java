/*
 * Says whether a wrong-attempt penalty is counted as a number or a percentage, and parses the unit
 * from its constant name.
 */
package com.caltavik.android.database.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum WrongAttemptPenaltyType {
    NUMBER,
    PERCENT,
    NONE;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        /**
         * Exact, case-sensitive match on name(): "PERCENT" gives PERCENT, while "percent", null or
         * any unrecognized text falls back to NONE, so a bad value is read as NONE instead of
         * raising an error.
         */
        public final WrongAttemptPenaltyType from(String findValue) {
            WrongAttemptPenaltyType[] values = WrongAttemptPenaltyType.values();
            int length = values.length;
            int index = 0;
            while (true) {
                WrongAttemptPenaltyType wrongAttemptPenaltyType = null;
                if (index >= length) {
                    break;
                }
                WrongAttemptPenaltyType candidate = values[index];
                if (Intrinsics.areEqual(candidate.name(), findValue)) {
                    wrongAttemptPenaltyType = candidate;
                }
                if (wrongAttemptPenaltyType != null) {
                    return wrongAttemptPenaltyType;
                }
                index++;
            }
            return WrongAttemptPenaltyType.NONE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
