/*
 * Due-date kinds, with a lookup that turns a raw string into a constant by its exact name.
 */
package com.caltavik.android.database.enums;

public enum DueDateType {
    NONE,
    NUM_MINUTES_AFTER_INVITATION,
    SPECIFIC_DATE,
    ABSOLUTE,
    RELATIVE;

    public static final Companion Companion = new Companion();

    // Static form of the Companion lookup, for Kotlin callers that write DueDateType.from(...).
    public static DueDateType from(String raw) {
        return Companion.from(raw);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Scans values() in declaration order. For example, "ABSOLUTE" returns ABSOLUTE, while
         * "absolute" or a null raw returns null, since the match is case-sensitive and equals is
         * false for null.
         */
        public final DueDateType from(String raw) {
            DueDateType type;
            DueDateType[] values = DueDateType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    type = null;
                    break;
                }
                type = values[i];
                if (type.name().equals(raw)) {
                    break;
                }
                i++;
            }
            // Null when no constant matches
            return type;
        }
    }
}
