/*
 * Holds the same nine constants as TimeDateUnitType and maps a name string to one of them, with
 * the static from forwarding to the Companion.
 */
package com.caltavik.felix.beans.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum UnitType {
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

    // Static forms of the Companion methods, for the Kotlin callers' UnitType.method(...) calls.
    public static UnitType from(String rawString) {
        return Companion.from(rawString);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final UnitType from(String rawString) {
            Intrinsics.checkNotNullParameter(rawString, "rawString");
            UnitType unitType = null;
            for (UnitType unitType2 : UnitType.values()) {
                if (Intrinsics.areEqual(unitType2.name(), rawString)) {
                    unitType = unitType2;
                    break;
                }
            }
            // The scan stops at the first constant whose name() equals the input exactly, and
            // anything else falls back to NONE. This includes lower case or padded text such as "
            // HOUR".
            return unitType == null ? UnitType.NONE : unitType;
        }
    }
}
