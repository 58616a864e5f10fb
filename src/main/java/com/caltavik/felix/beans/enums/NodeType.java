/*
 * Resolves integer codes into the three node kinds through the Companion singleton, throwing when
 * a code is unknown.
 */
package com.caltavik.felix.beans.enums;

import java.util.NoSuchElementException;

public enum NodeType {
    COACHING_ROOT(1010),
    ACTIVITY_COLLECTION(1011),
    FORM_COLLECTION(1012);
    
    public static final Companion Companion = new Companion();

    // Static forms of the Companion methods, for the Kotlin callers' NodeType.method(...) calls.
    public static NodeType from(final int i) {
        return Companion.from(i);
    }
    private final int value;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Scans for a matching code: from(1011) gives ACTIVITY_COLLECTION, and any code other than
         * 1010, 1011 or 1012 throws NoSuchElementException.
         */
        public final NodeType from(final int i) {
            for (NodeType type : NodeType.values()) {
                if (type.getValue() == i) {
                    return type;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

    NodeType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
