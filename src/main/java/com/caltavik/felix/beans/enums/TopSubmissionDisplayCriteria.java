/*
 * Lists when top submissions are shown and maps a name string to a constant through the
 * Companion's from, which the static from forwards to.
 */
package com.caltavik.felix.beans.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum TopSubmissionDisplayCriteria {
    AFTER_SUBMISSION,
    ALWAYS,
    NEVER,
    NONE;
    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion methods, for the Kotlin callers' TopSubmissionDisplayCriteria.method(...) calls.
    public static TopSubmissionDisplayCriteria from(String raw) {
        return Companion.from(raw);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TopSubmissionDisplayCriteria from(String raw) {
            Intrinsics.checkNotNullParameter(raw, "raw");
            TopSubmissionDisplayCriteria topSubmissionDisplayCriteria = null;
            for (TopSubmissionDisplayCriteria topSubmissionDisplayCriteria2 : TopSubmissionDisplayCriteria.values()) {
                if (Intrinsics.areEqual(topSubmissionDisplayCriteria2.name(), raw)) {
                    topSubmissionDisplayCriteria = topSubmissionDisplayCriteria2;
                    break;
                }
            }
            // No match yields null rather than NONE, so callers must check for null. For example,
            // from("ALWAYS") gives ALWAYS and from("always") gives null, and NONE comes back only
            // for the exact string "NONE".
            return topSubmissionDisplayCriteria;
        }
    }
}
