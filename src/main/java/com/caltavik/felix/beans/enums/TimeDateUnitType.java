/*
 * Lists time units, plus DAY_OF_MONTH and NONE, and turns a name string into a constant, with NONE
 * as the fallback. The lookup lives on the Companion object, and the static from forwards to it.
 */
package com.caltavik.felix.beans.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum TimeDateUnitType {
    SECOND,
    MINUTE,
    HOUR,
    DAY,
    WEEK,
    MONTH,
    YEAR,
    DAY_OF_MONTH,
    NONE;
    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion methods, for the Kotlin callers' TimeDateUnitType.method(...) calls.
    public static TimeDateUnitType from(String findValue) {
        return Companion.from(findValue);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TimeDateUnitType from(String findValue) {
            Intrinsics.checkNotNullParameter(findValue, "findValue");
            TimeDateUnitType timeDateUnitType = null;
            for (TimeDateUnitType timeDateUnitType2 : TimeDateUnitType.values()) {
                if (Intrinsics.areEqual(timeDateUnitType2.name(), findValue)) {
                    timeDateUnitType = timeDateUnitType2;
                    break;
                }
            }
            // Matching is exact and case-sensitive against name(), so from("DAY") gives DAY, while
            // from("day") or an empty string gives NONE.
            return timeDateUnitType == null ? TimeDateUnitType.NONE : timeDateUnitType;
        }
    }
}
