/*
 * Names the review actions, each carrying a string identical to its constant name, and parses them
 * with null for anything unrecognised.
 */
package com.caltavik.felix.beans.enums;

public enum ReviewOption {
    ViewOlderReviews("ViewOlderReviews"),
    ScheduleNextSession("ScheduleNextSession"),
    CloseCoachingSession("CloseCoachingSession"),
    ReopenCoachingSession("ReopenCoachingSession");
    
    public static final Companion Companion = new Companion();

    // Static forms of the Companion methods, for the Kotlin callers' ReviewOption.method(...) calls.
    public static ReviewOption from(String value) {
        return Companion.from(value);
    }
    /**
     * Set by the constructor; equal to name() for all four constants.
     */
    private final String value;

    public static final class Companion {
        private Companion() {
        }

        /**
         * valueOf throws on null or an unknown name; both cases are caught and become null, so
         * callers must null-check.
         */
        public final ReviewOption from(String value) {
            try {
                return ReviewOption.valueOf(value);
            } catch (Exception e) {
                return null;
            }
        }
    }

    ReviewOption(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
