/*
 * Enumerates coaching frequency units and looks a constant up by its exact, case-sensitive name.
 * The static from forwards to the one Companion instance, whose from scans values() in declaration
 * order. When nothing matches it throws NoSuchElementException, so unrecognised text never falls
 * back to UNKNOWN.
 */
package com.caltavik.android.parser.dwo.module.base;

import androidx.annotation.Keep;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public enum CoachingFrequencyUnitType {
    WEEK,
    DAY_OF_MONTH,
    ADHOC_PER_MONTH,
    ADHOC_PER_WEEK,
    UNKNOWN;

    public static final CoachingFrequencyUnitType.Companion Companion = new CoachingFrequencyUnitType.Companion((DefaultConstructorMarker)null);

    // Static form of Companion.from, for the Kotlin callers' CoachingFrequencyUnitType.from(...) calls.
    public static CoachingFrequencyUnitType from(String value) {
        return Companion.from(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null argument fails the Kotlin not-null check before the scan starts. For example,
         * "WEEK" returns WEEK, while "week" matches nothing and throws.
         */
        public final CoachingFrequencyUnitType from(String valueString) {
            Intrinsics.checkNotNullParameter(valueString, "valueString");
            CoachingFrequencyUnitType[] types = CoachingFrequencyUnitType.values();
            int length = types.length;
            int index = 0;

            CoachingFrequencyUnitType found;
            while(true) {
                if (index >= length) {
                    found = null;
                    break;
                }

                CoachingFrequencyUnitType type = types[index];
                if (Intrinsics.areEqual(type.name(), valueString)) {
                    found = type;
                    break;
                }

                ++index;
            }

            // An unmatched name surfaces as an exception rather than as UNKNOWN, so any caller
            // that may see new or misspelled values has to handle it.
            if (found == null) {
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            } else {
                return found;
            }
        }
    }
}
