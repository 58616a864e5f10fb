/*
 * Lists a pass, fail or none result and parses it from the exact constant name. A string that
 * matches no name maps to NONE rather than throwing.
 */
package com.caltavik.android.database.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum CompletionStatus {
    PASS,
    FAIL,
    NONE;
    
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The scan stops at the first name match. For example, "PASS" gives PASS, while "pass" or
         * "" gives NONE. A null argument throws from the not-null check.
         */
        public final CompletionStatus from(String findValue) {
            Intrinsics.checkNotNullParameter(findValue, "findValue");
            CompletionStatus[] values = CompletionStatus.values();
            CompletionStatus match = null;
            int length = values.length;
            int i = 0;
            while (i < length) {
                CompletionStatus element = values[i];
                if (Intrinsics.areEqual(element.name(), findValue)) {
                    match = element;
                    break;
                }
                i++;
            }
            return match == null ? CompletionStatus.NONE : match;
        }
    }
}
