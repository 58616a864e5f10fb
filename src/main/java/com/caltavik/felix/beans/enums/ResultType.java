package com.caltavik.felix.beans.enums;

public enum ResultType {
    SUCCESS,
    FAILURE;

    public static final Companion Companion = new Companion();

    // Static forms of the Companion methods, for the Kotlin callers' ResultType.method(...) calls.
    public static ResultType safeValueOf(boolean success) {
        return Companion.safeValueOf(success);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * true maps to SUCCESS and false maps to FAILURE. There is no other outcome.
         */
        public final ResultType safeValueOf(boolean success) {
            return success ? ResultType.SUCCESS : FAILURE;
        }
    }
}
