/*
 * Maps a raw string onto one of five frequency-unit constants, falling back to UNKNOWN rather than
 * failing; the static from forwards to the single Companion instance, which holds the lookup.
 */
package com.caltavik.felix.beans.enums;

public enum CoachingFrequencyUnitType {
    WEEK,
    DAY_OF_MONTH,
    ADHOC_PER_MONTH,
    ADHOC_PER_WEEK,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    // Static forms of the Companion methods, for the Kotlin callers' CoachingFrequencyUnitType.method(...) calls.
    public static CoachingFrequencyUnitType from(String rawValue) {
        return Companion.from(rawValue);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Scans the constants in declaration order and compares each name exactly and
         * case-sensitively; null or unmatched input, such as "week", leaves type null and so
         * yields UNKNOWN.
         */
        public final CoachingFrequencyUnitType from(String rawValue) {
            CoachingFrequencyUnitType type;
            CoachingFrequencyUnitType[] values = CoachingFrequencyUnitType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    type = null;
                    break;
                }
                type = values[i];
                if (type.name().equals(rawValue)) {
                    break;
                }
                i++;
            }
            return type == null ? CoachingFrequencyUnitType.UNKNOWN : type;
        }
    }
}
