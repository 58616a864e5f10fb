package com.caltavik.felix.beans.enums;

public enum ResultType {
    SUCCESS,
    FAILURE;

    public static final Companion Companion = new Companion();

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
