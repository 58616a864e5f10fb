/*
 * Four row positions, with a lookup by constant name through the nested Companion.
 */
package com.caltavik.android.vos.coaching;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Position {
    TOP,
    MIDDLE,
    BOTTOM,
    SINGLE;
    
    public static final Companion Companion = new Companion(null);

    // Static form of Companion.from, for the Kotlin callers' Position.from(...) calls.
    public static Position from(String value) {
        return Companion.from(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Scans values() for an exact, case-sensitive name match: "MIDDLE" gives MIDDLE, while
         * "middle" or any unknown string reaches the throw.
         */
        public final Position from(String valueString) {
            Intrinsics.checkNotNullParameter(valueString, "valueString");
            for (Position position : Position.values()) {
                if (Intrinsics.areEqual(position.name(), valueString)) {
                    return position;
                }
            }
            // Unlike SectionType.from, there is no fallback, so callers must pass only constant
            // names or handle this NoSuchElementException.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
