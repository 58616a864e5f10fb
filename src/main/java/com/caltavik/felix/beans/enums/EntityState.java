/*
 * Parses server state strings into entity states, translating two alternate spellings and turning
 * anything unparseable into UNKNOWN instead of throwing.
 */
package com.caltavik.felix.beans.enums;

public enum EntityState {
    ADDED,
    REGISTERED,
    ACTIVE,
    DEACTIVATED,
    COMPLETED,
    INVITED,
    TIMEDOUT,
    SUBMITTED,
    SUBMITTED_ON_TIMEOUT,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    // Static forms of the Companion methods, for the Kotlin callers' EntityState.method(...) calls.
    public static EntityState from(String value) {
        return Companion.from(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public final EntityState from(String value) {
            try {
                // A null value throws here, and the catch below turns that into UNKNOWN.
                int hashCode = value.hashCode();
                // The hash comparison only narrows the candidates and the equals call decides, so
                // an unrelated string with a colliding hash still falls through to valueOf.
                if (hashCode != -1391247659) {
                    if (hashCode == -604548089 && value.equals("IN_PROGRESS")) {
                        return ACTIVE;
                    }
                } else if (value.equals("NOT_STARTED")) {
                    return ADDED;
                }
                // Any other string must equal a constant name exactly; valueOf throws on a
                // mismatch, which the catch turns into UNKNOWN, so "Active" gives UNKNOWN.
                return EntityState.valueOf(value);
            } catch (Exception e) {
                return UNKNOWN;
            }
        }
    }
}
