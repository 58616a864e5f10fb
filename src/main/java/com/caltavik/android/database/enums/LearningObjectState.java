/*
 * Lists the progress states of a learning object, with isCompleted true only for COMPLETED, and
 * parses a state from its constant name.
 */
package com.caltavik.android.database.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum LearningObjectState {
    NOT_STARTED,
    STARTED,
    IN_PROGRESS,
    COMPLETED,
    NONE;

    public static final Companion Companion = new Companion(null);

    public final boolean isCompleted() {
        return this == COMPLETED;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Compares each constant's name() with findValue using null-safe equality in declaration
         * order, so matching is case-sensitive: "COMPLETED" returns COMPLETED, while "completed",
         * null or any unknown string returns NONE instead of throwing.
         */
        public final LearningObjectState from(String findValue) {
            LearningObjectState[] values = LearningObjectState.values();
            int length = values.length;
            int index = 0;
            while (true) {
                LearningObjectState learningObjectState = null;
                if (index >= length) {
                    break;
                }
                LearningObjectState candidate = values[index];
                if (Intrinsics.areEqual(candidate.name(), findValue)) {
                    learningObjectState = candidate;
                }
                if (learningObjectState != null) {
                    return learningObjectState;
                }
                index++;
            }
            return LearningObjectState.NONE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
