/*
 * Parses a raw string into a reveal-answer level, with NONE as the fallback; the static from
 * forwards to the Companion singleton, which runs the scan.
 */
package com.caltavik.felix.beans.enums;

public enum RevealAnswerLevel {
    NEVER,
    ALWAYS,
    AFTER_ATTEMPTS_EXHAUST,
    NONE;

    public static final Companion Companion = new Companion();

    // Static forms of the Companion methods, for the Kotlin callers' RevealAnswerLevel.method(...) calls.
    public static RevealAnswerLevel from(String rawValue) {
        return Companion.from(rawValue);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Exact, case-sensitive name match over the constants; null or unmatched input, such as
         * "always", gives NONE, the same result as the literal "NONE".
         */
        public final RevealAnswerLevel from(String rawValue) {
            RevealAnswerLevel level;
            RevealAnswerLevel[] values = RevealAnswerLevel.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    level = null;
                    break;
                }
                level = values[i];
                if (level.name().equals(rawValue)) {
                    break;
                }
                i++;
            }
            return level == null ? NONE : level;
        }
    }
}
