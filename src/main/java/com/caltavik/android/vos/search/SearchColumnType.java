/*
 * Seven column kinds, each carrying an int code equal to its declaration position, from NAME 0 to
 * NONE 6. Companion offers two lookups: by int code, which throws NoSuchElementException when no
 * constant matches, and by constant name, which falls back to NONE. The static from(String)
 * forwards to the name lookup.
 */
package com.caltavik.android.vos.search;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum SearchColumnType {
    NAME(0),
    DESC(1),
    TAG(2),
    TITLE(3),
    QUESTION(4),
    TOPIC(5),
    NONE(6);

    private final int value;
    public static final SearchColumnType.Companion Companion = new SearchColumnType.Companion((DefaultConstructorMarker)null);

    public final int getValue() {
        return this.value;
    }

    /** The String lookup under the name that Kotlin callers use. */
    public static SearchColumnType from(String enumName) {
        return Companion.from(enumName);
    }

    private SearchColumnType(int value) {
        this.value = value;
    }

    public static final class Companion {
        public final SearchColumnType from(int value) {
            // Example: from(3) returns TITLE, while from(7) scans all seven constants without a
            // match and then throws.
            for (SearchColumnType type : SearchColumnType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }

            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        // Unknown or null names map to NONE
        public final SearchColumnType from(String enumName) {
            if (enumName != null) {
                for (SearchColumnType type : SearchColumnType.values()) {
                    // Case-sensitive match on name(): "TAG" returns TAG, but "tag" finds nothing
                    // and ends at NONE.
                    if (Intrinsics.areEqual(type.name(), enumName)) {
                        return type;
                    }
                }
            }

            return SearchColumnType.NONE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
