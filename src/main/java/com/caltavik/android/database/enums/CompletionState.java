/*
 * Lists the outcomes an item can end with and parses them from their exact constant names. A
 * string that matches no name maps to NONE rather than throwing, so NONE serves as the fallback.
 */
package com.caltavik.android.database.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum CompletionState {
    SKIPPED,
    CORRECT,
    PARTIAL_CORRECT,
    WRONG,
    NONE;
    
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Matching uses name() and is case-sensitive: "CORRECT" gives CORRECT, but "correct" gives
         * NONE. A null argument throws from the not-null check.
         */
        public final CompletionState from(String findValue) {
            Intrinsics.checkNotNullParameter(findValue, "findValue");
            CompletionState[] values = CompletionState.values();
            CompletionState match = null;
            int length = values.length;
            int i = 0;
            while (i < length) {
                CompletionState element = values[i];
                if (Intrinsics.areEqual(element.name(), findValue)) {
                    match = element;
                    break;
                }
                i++;
            }
            return match == null ? CompletionState.NONE : match;
        }
    }
}
