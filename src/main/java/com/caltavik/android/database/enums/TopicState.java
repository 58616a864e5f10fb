/*
 * Lists the lock and progress states of a topic and parses a state from its exact name, defaulting
 * to NONE.
 */
package com.caltavik.android.database.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum TopicState {
    LOCKED,
    IN_PROGRESS,
    COMPLETED,
    NONE;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        /**
         * Compares name() with the argument by null-safe equality in declaration order: "LOCKED"
         * gives LOCKED, but "locked", an empty string or null returns NONE rather than throwing.
         */
        public final TopicState from(String findValue) {
            TopicState[] values = TopicState.values();
            int length = values.length;
            int index = 0;
            while (true) {
                TopicState topicState = null;
                if (index >= length) {
                    break;
                }
                TopicState candidate = values[index];
                if (Intrinsics.areEqual(candidate.name(), findValue)) {
                    topicState = candidate;
                }
                if (topicState != null) {
                    return topicState;
                }
                index++;
            }
            return TopicState.NONE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
