/*
 * Gives three coaching mission node kinds the fixed integer codes 1010, 1011 and 1012. A companion
 * lookup turns a code back into its constant by scanning values() in declaration order. A code
 * with no match throws instead of falling back to a default.
 */
package com.caltavik.android.database.enums;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CoachingMissionNodeType {
    COACHING_ROOT(1010),
    ACTIVITY_COLLECTION(1011),
    FORM_COLLECTION(1012);
    
    public static final Companion Companion = new Companion(null);
    private final int value;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * For example, from(1011) returns ACTIVITY_COLLECTION, while from(1000) throws
         * NoSuchElementException because no constant carries that code.
         */
        public final CoachingMissionNodeType from(int findValue) {
            CoachingMissionNodeType[] values = CoachingMissionNodeType.values();
            int length = values.length;
            int i = 0;
            while (i < length) {
                CoachingMissionNodeType element = values[i];
                if (element.getValue() == findValue) {
                    return element;
                }
                i++;
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

    private CoachingMissionNodeType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
