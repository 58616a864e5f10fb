/*
 * Turns a raw string into a display-top-missions constant, with NONE as the fallback; the static
 * from delegates to the Companion singleton, which does the scan.
 */
package com.caltavik.felix.beans.enums;

public enum DisplayTopMissionsType {
    AFTER_SUBMISSION,
    ALWAYS,
    NEVER,
    NONE;

    public static final Companion Companion = new Companion();

    // Static forms of the Companion methods, for the Kotlin callers' DisplayTopMissionsType.method(...) calls.
    public static DisplayTopMissionsType from(String rawString) {
        return Companion.from(rawString);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Compares names exactly and case-sensitively; null, blank or unmatched input returns
         * NONE, which is also what the string "NONE" itself yields, so callers cannot tell the two
         * apart.
         */
        public final DisplayTopMissionsType from(String rawString) {
            DisplayTopMissionsType type;
            DisplayTopMissionsType[] values = DisplayTopMissionsType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    type = null;
                    break;
                }
                type = values[i];
                if (type.name().equals(rawString)) {
                    break;
                }
                i++;
            }
            return type == null ? DisplayTopMissionsType.NONE : type;
        }
    }
}
