/*
 * Parses a raw string into an expiry action via the Companion singleton, returning null rather
 * than a default when no constant matches.
 */
package com.caltavik.felix.beans.enums;

public enum ExpiryAction {
    NONE,
    FREEZE,
    DISAPPEAR;

    public static final Companion Companion = new Companion();

    // Static forms of the Companion methods, for the Kotlin callers' ExpiryAction.method(...) calls.
    public static ExpiryAction from(String raw) {
        return Companion.from(raw);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Case-sensitive exact match on names: "FREEZE" gives FREEZE, while "freeze" or null gives
         * null, which is distinct from the NONE constant.
         */
        public final ExpiryAction from(String raw) {
            ExpiryAction action;
            ExpiryAction[] values = ExpiryAction.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    action = null;
                    break;
                }
                action = values[i];
                if (action.name().equals(raw)) {
                    break;
                }
                i++;
            }
            // Null when no constant matches
            return action;
        }
    }
}
