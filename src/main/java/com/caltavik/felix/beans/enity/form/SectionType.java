/*
 * Maps the two section kinds to integer codes and resolves a code back to its kind, falling back
 * to NORMAL.
 */
package com.caltavik.felix.beans.enity.form;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SectionType {
    NORMAL(1044),
    OVERALL(1064);

    /**
     * A single shared instance serves both the static from and Kotlin callers.
     */
    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion methods, for the Kotlin callers' SectionType.method(...) calls.
    public static SectionType from(int value) {
        return Companion.from(value);
    }
    private final int type;

    public static final class Companion {
        private Companion() {
        }

        // Unknown codes map to NORMAL.
        public final SectionType from(int value) {
            SectionType sectionType = null;
            // The first constant whose code matches wins. from(1064) gives OVERALL. Any other
            // code, such as 0, gives NORMAL, the same result as from(1044).
            for (SectionType candidate : SectionType.values()) {
                if (candidate.getType() == value) {
                    sectionType = candidate;
                    break;
                }
            }
            return sectionType == null ? SectionType.NORMAL : sectionType;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    SectionType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
