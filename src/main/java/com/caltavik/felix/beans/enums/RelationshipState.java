/*
 * Parses a raw string into an association state, defaulting to UNKNOWN; the static safeValueOf
 * forwards to the Companion singleton.
 */
package com.caltavik.felix.beans.enums;

public enum RelationshipState {
    UNKNOWN,
    ASSOCIATED,
    DISASSOCIATED;

    public static final Companion Companion = new Companion();

    // Static forms of the Companion methods, for the Kotlin callers' RelationshipState.method(...) calls.
    public static RelationshipState safeValueOf(String rawValue) {
        return Companion.safeValueOf(rawValue);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Unlike valueOf, never throws: exact, case-sensitive name match, with null or an
         * unmatched string such as "associated" giving UNKNOWN.
         */
        public final RelationshipState safeValueOf(String rawValue) {
            RelationshipState state;
            RelationshipState[] values = RelationshipState.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    state = null;
                    break;
                }
                state = values[i];
                if (state.name().equals(rawValue)) {
                    break;
                }
                i++;
            }
            return state == null ? UNKNOWN : state;
        }
    }
}
