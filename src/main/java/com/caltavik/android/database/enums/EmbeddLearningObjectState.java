/*
 * Lists the states of an embedded learning object, from started through review to a pass or fail
 * result. The companion parses them from exact constant names, and any unmatched string yields
 * NONE.
 */
package com.caltavik.android.database.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum EmbeddLearningObjectState {
    STARTED,
    AWAIT_REVIEW,
    PASSED,
    FAILED,
    NONE;
    
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The scan runs in declaration order and stops at the first name match. For example,
         * "AWAIT_REVIEW" gives AWAIT_REVIEW, while "await_review" gives NONE. A null argument
         * throws from the not-null check.
         */
        public final EmbeddLearningObjectState from(String findValue) {
            Intrinsics.checkNotNullParameter(findValue, "findValue");
            EmbeddLearningObjectState[] values = EmbeddLearningObjectState.values();
            EmbeddLearningObjectState match = null;
            int length = values.length;
            int i = 0;
            while (i < length) {
                EmbeddLearningObjectState element = values[i];
                if (Intrinsics.areEqual(element.name(), findValue)) {
                    match = element;
                    break;
                }
                i++;
            }
            return match == null ? EmbeddLearningObjectState.NONE : match;
        }
    }
}
